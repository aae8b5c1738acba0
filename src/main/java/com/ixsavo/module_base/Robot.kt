package com.ixsavo.module_base

const val PRODUCT_KEY = "YOUR_PRODUCT_KEY"
const val PRODUCT_ID = "YOUR_PRODUCT_ID"

/**
 * Each key's value equals its name, so keep them unique.
 */
const val TOKENOUT = "TOKENOUT"
const val LANGUAGE = "LANGUAGE"
const val WIFI_LIST = "WIFI_LIST"
const val WIFI_PWD = "WIFI_PWD"
