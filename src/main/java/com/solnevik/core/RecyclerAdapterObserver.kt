package com.solnevik.core

import androidx.recyclerview.widget.RecyclerView

class RecyclerAdapterObserver(val adapter: BaseRecyclerAdapter) : RecyclerView.AdapterDataObserver()
