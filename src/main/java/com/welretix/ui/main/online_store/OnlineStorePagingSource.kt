package com.welretix.ui.main.online_store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welretix.data.MainRepository
import com.welretix.model.response.ItemProductStore

class OnlineStorePagingSource(private val mainRepository: MainRepository, private val uuid: String, private val token: String, private val type: String, private val query: String?, private val category: String?) :
    PagingSource<Int, ItemProductStore>() {

    /**
     * Derives the anchor's page from a neighbour: prevKey 2 gives 3, otherwise nextKey 4 gives 3.
     * Null when there is no anchor or both keys are null.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemProductStore>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemProductStore> {
        // Pages are 1-based, and the first load has no key.
        val page = params.key ?: 1
        return try {
            val products = mainRepository.getProductsOnlineStore(uuid, token, type, query, category, page)
            // An empty page ends forward paging. Page 1 has no previous page.
            LoadResult.Page(
                data = products,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (products.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Any exception becomes an error result that the paging UI can show and retry.
            LoadResult.Error(e)
        }
    }
}
