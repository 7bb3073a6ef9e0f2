package com.example.module_hzd_host.bean

/**
 * One entry of a subject's list, as Gson reads it from the data file.
 */
data class NewsItem(val title: String, val htmlUrl: String, val imgUrl: String)
