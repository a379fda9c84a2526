package com.telvono.belive.adobe.ui.viewmodels
