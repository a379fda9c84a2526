package com.telvono.beprojects.utils
