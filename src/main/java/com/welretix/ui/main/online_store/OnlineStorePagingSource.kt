/*
 * Loads store products for Paging in pages whose keys are 1-based start offsets that step by 20.
 * The type value picks one of three API calls, and each request sends start and start+19 as its
 * range. A missing or empty body ends paging. IOException and HttpException become
 * LoadResult.Error, while other exceptions propagate out of load.
 */
package com.welretix.ui.main.online_store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welretix.data.MainRepository
import com.welretix.model.response.ItemProductStore
import com.welretix.model.request.ProductStoreRequest
import com.welretix.model.response.ProductStoreResponse
import retrofit2.Response
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import retrofit2.HttpException
import java.io.IOException

class OnlineStorePagingSource(private val mainRepository: MainRepository, private val uuid: String, private val token: String, private val type: String, private val query: String?, private val category: String?) :
    PagingSource<Int, ItemProductStore>() {

    /**
     * Holds the most recent response and is assigned in each load before it is read.
     */
    lateinit var response: Response<ProductStoreResponse>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemProductStore> {
        return try {
            // The initial load has no key and starts at offset 1.
            val nextPage = params.key ?: 1
            response = when (type) {
                "product_by_category" -> {
                    // The category call passes null in the fourth slot and the category in the
                    // fifth, whereas search passes the query in the fourth.
                    mainRepository.apiService.getProductList(
                        (ProductStoreRequest(
                            uuid,
                            nextPage.toString(),
                            (nextPage + 19).toString(),
                            null,
                            category
                        )), token
                    )
                }
                "search_product" -> {
                    mainRepository.apiService.searchProducts(
                        (ProductStoreRequest(
                            uuid,
                            nextPage.toString(),
                            (nextPage + 19).toString(),
                            query
                        )), token
                    )
                }
                else -> {
                    mainRepository.apiService.getProductNews(
                        (ProductStoreRequest(
                            uuid,
                            nextPage.toString(),
                            (nextPage + 19).toString()
                        )), token
                    )
                }
            }
            // With a Response return type, a non-2xx reply yields a null body rather than an
            // exception, and that is treated as an empty page.
            var list = response.body()?.data
            if (list.isNullOrEmpty()) {
                list = emptyList()
            }
            LoadResult.Page(
                data = list,
                prevKey = if (nextPage == 1) null else nextPage - 20,
                nextKey = if (list.isNullOrEmpty()) null else nextPage + 20
            )

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Derives the anchor's page from a neighbour: prevKey 21 gives 41, otherwise nextKey 61 gives 41.
     * Null when there is no anchor or both keys are null.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemProductStore>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(20)
        }
}
