package app.response

/**
 * The result a repository flow emits (loading, success or error), under the name and type
 * argument Kotlin view models give it, e.g. LiveData<RxConsumer<*>>. Its factories are
 * MainResponse.loading/success/error, the same as app.base.RxConsumer's.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias RxConsumer<T> = MainResponse
