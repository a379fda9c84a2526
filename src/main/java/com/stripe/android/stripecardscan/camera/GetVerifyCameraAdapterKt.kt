package com.stripe.android.stripecardscan.camera
