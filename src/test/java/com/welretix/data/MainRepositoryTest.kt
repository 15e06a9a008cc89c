/*
 * Runs MainRepository against a local StubServer through Retrofit, and against an in-memory Room
 * database for its cart calls. setUp gives each test a fresh server and database, and tearDown
 * closes both. login signs the request and collects every state the flow emits. The network tests
 * check that LOADING comes first, then SUCCESS or ERROR with the server's data or message. The
 * cart test drives insert, update, observe and delete in that order.
 */
package com.welretix.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.SumberPulsaApi
import app.response.MainResponse
import app.response.SingleUseValue
import com.welretix.data.room.MainDatabase
import com.welretix.model.request.LoginRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.BalanceResponse
import com.welretix.model.response.ItemProductStore
import com.welretix.model.response.UserModel
import com.welretix.utils.Status
import java.net.ServerSocket
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The repository against the server stand-in, and one cart round trip through Room. */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    /**
     * The same phone serves as login id, signature salt and cart userId, and balanceOf(phone)
     * reads the expected balance.
     */
    private val phone = "081200000001"
    private lateinit var server: StubServer
    private lateinit var database: MainDatabase

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl() then carries that port.
        server = StubServer.start(0)
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MainDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        // Closing both after every test means no rows or sessions reach the next test.
        database.close()
        server.stop()
    }

    /**
     * Retrofit needs a baseUrl that ends in "/", as the URL built in the unreachable test does.
     */
    private fun repository(baseUrl: String) = MainRepository(
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(SumberPulsaApi::class.java),
        database.productCartDao
    )

    /**
     * Each of the 16 digest bytes becomes two lowercase hex digits. Formatter prints a negative
     * byte unsigned, so -1 gives "ff" and the result is always 32 characters.
     */
    private fun signature(password: String) =
        MessageDigest.getInstance("MD5").digest((password + phone).toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * toList waits for the flow to complete, so the list holds every emitted state in order.
     */
    private fun login(repository: MainRepository, password: String) = runBlocking {
        repository.login(LoginRequest("uuid-1", phone), signature(password)).toList().map { it.value as MainResponse }
    }

    @Test
    fun callEmitsLoadingThenTheServersData() {
        val repository = repository(server.baseUrl())
        // On success the last state carries the UserModel, whose token authorises the balance
        // call.
        val token = (login(repository, "demo123").last().data as UserModel).x_access_token

        val states = runBlocking { repository.balanceCheck(ProfileRequest(phone), token).toList() }

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        // A delta of 0.0 demands an exact match with the server's stored balance.
        assertEquals(server.balanceOf(phone).toDouble(), (states[1].data as BalanceResponse).balance!!, 0.0)
    }

    @Test
    fun serverErrorEmitsTheServersMessage() {
        val states = login(repository(server.baseUrl()), "wrong-password")

        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        assertEquals("Nomor HP atau password salah", states[1].message)
    }

    @Test
    fun unreachableServerEmitsTheConnectionMessage() {
        // Binding port 0 and closing it at once leaves a port with nothing listening, so the
        // connection fails.
        val port = ServerSocket(0).use { it.localPort }
        val repository = repository("http://127.0.0.1:$port/api/apps/")

        val states = login(repository, "demo123")

        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        assertEquals("Terjadi kesalahan, cek koneksi internet kamu", states[1].message)
    }

    @Test
    fun cartRowGoesInIsUpdatedAndComesOut() = runBlocking {
        val repository = repository(server.baseUrl())
        // Room rejects blocking queries on the main thread unless that is allowed, so the DAO work
        // runs on IO.
        withContext(Dispatchers.IO) {
            repository.insertProductToCart(ItemProductStore(product_id = "P1", product_name = "Kopi", price = "15000", qty = 1, userId = phone))
            // The update gives no product_name, yet the assertion below expects "Kopi", so the
            // stored name has to survive the update.
            repository.updateCartItem(ItemProductStore(product_id = "P1", qty = 3, isChecked = true, note = "pedas"), phone)

            val rows = repository.observeCartItems(phone).first()
            assertEquals(1, rows.size)
            assertEquals(listOf(3, true, "pedas", "Kopi"), rows[0].let { listOf(it.qty, it.isChecked, it.note, it.product_name) })

            // The row was marked checked by the update, so deleting the selected rows is expected
            // to leave none.
            repository.deleteCartSelectedFromDb(phone)
            assertEquals(0, repository.getCartItems(phone).first().size)
        }
    }
}
