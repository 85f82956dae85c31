package com.brivatec.newtruelovebyfahad.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery

/** A frame tapped in a child row, with its purchase tag as the row resolved it. */
interface FrameRecyclerAdapterListener {
    fun onItemClick(
        frame: GetHomeAndTemplateScreenDataQuery.Frame,
        position: Int,
        checkPurchase: String,
        apiOption: String,
        recyclerView: RecyclerView,
        categoryName: String
    )
}
