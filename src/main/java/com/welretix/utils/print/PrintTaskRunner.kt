package com.welretix.utils.print

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The body of AsyncPrintTask.execute, run on the main thread: onPreExecute, then doInBackground on
 * the given dispatcher, then the task is marked finished and onPostExecute gets the result.
 */
object PrintTaskRunner {
    suspend fun execute(task: AsyncPrintTask, dispatcher: CoroutineDispatcher, args: Array<Any?>) {
        AsyncPrintTask.logDebug(task, "onPreExecute")
        task.onPreExecute()
        val result = withContext(dispatcher) {
            AsyncPrintTask.logDebug(task, "doInBackground")
            task.doInBackground(*args)
        }
        task.status = `CoroutinesAsyncTask$Status`.FINISHED
        AsyncPrintTask.logDebug(task, "onPostExecute")
        task.onPostExecute(result)
    }
}
