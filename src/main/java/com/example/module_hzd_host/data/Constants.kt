package com.example.module_hzd_host.data

import com.example.module_hzd_host.bean.NewsItem
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException

object Constants {
    /**
     * The JSON text of the five subjects' entries (one array each, subject 1 at index 0), loaded
     * from the data file by MainActivity before any screen shows.
     */
    var objString: String? = null

    /**
     * The entries of the subject array at [position]; none when there is no text or that array is
     * missing or not an array.
     */
    fun newsItems(position: Int): List<NewsItem> = try {
        val jsonArray = JSONArray(objString ?: return emptyList()).getJSONArray(position)
        List(jsonArray.length()) { Gson().fromJson(jsonArray[it].toString(), NewsItem::class.java) }
    } catch (e: JSONException) {
        e.printStackTrace()
        emptyList()
    }
}
