package com.solnevik.core.utils

open class BaseUtils
