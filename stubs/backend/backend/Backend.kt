// Stand-in for the app's server (https://backend.example/api/), test scope: GetData's endpoints
// answered from memory on a loopback port, with the images they name drawn as solid PNGs.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import javax.imageio.ImageIO

class User(val id: Int, var name: String, var mobile: String, var email: String, val accountType: String, var token: String?) {
    var paytm = ""
    var upi = ""
    var bankName = ""
    var bankAcNo = ""
    var ifsc = ""
    var cashPermission = false
    var defaultMode = ""
}

class Address(val id: Int, val userId: Int, val address: String, val pincodeId: Int, val latitude: String, val longitude: String) {
    var isDefault = false
}

class Line(val id: Int, val name: String, val price: Double, val unit: String) {
    var quantity = 0.0
}

class Request(
    val id: Int, val orderId: String, val userId: Int, val bookingDate: String, var pickupDate: String,
    val categoryIds: List<Int>, val items: List<Line>, val address: Address, val mode: String,
    val payment: Map<String, String>, val images: List<String>
) {
    var status = "Pending"
    var driverName = ""
    var driverMobile = ""
    var paymentCollection = "0"
}

class Message(val userId: Int, val message: String)

class Backend {
    private class Category(val id: Int, val name: String, val description: String)
    private class Sub(val id: Int, val categoryId: Int, val name: String, val price: String, val unit: String)
    private class City(val id: Int, val stateId: Int, val name: String)
    private class Pin(val id: Int, val cityId: Int, val code: String, val area: String, val served: Boolean)

    private val categories = listOf(
        Category(1, "Paper", "Newspapers, books and cartons"),
        Category(2, "Plastic", "Bottles, containers and hard plastic"),
        Category(3, "Metal", "Iron, steel and aluminium")
    )
    private val subs = listOf(
        Sub(1, 1, "Newspaper", "14", "kg"), Sub(2, 1, "Cardboard", "8", "kg"),
        Sub(3, 2, "PET Bottles", "12", "kg"), Sub(4, 2, "Hard Plastic", "10", "kg"),
        Sub(5, 3, "Iron", "26", "kg"), Sub(6, 3, "Aluminium", "105", "kg"), Sub(7, 3, "Other", "0", "kg")
    )
    private val countries = listOf(2 to "Bhutan", 1 to "India")
    private val states = listOf(2 to "Gujarat", 1 to "Maharashtra")
    private val cities = listOf(City(1, 1, "Mumbai"), City(2, 1, "Pune"), City(3, 2, "Ahmedabad"))
    private val pincodes = listOf(
        Pin(1, 1, "400001", "Fort", true), Pin(2, 2, "411001", "Camp", true),
        Pin(3, 3, "380001", "Lal Darwaja", true), Pin(4, 1, "400099", "Airport", false), Pin(5, 2, "411005", "Shivajinagar", true)
    )
    private val pages = mapOf(
        "contact_info" to "<p>Contact us at help@publicjunk.example</p>",
        "about_us" to "<p>Public Junk buys your scrap at your door.</p>",
        "scrab_impact" to "<p>Every kilo recycled saves landfill space.</p>",
        "how_it_works" to "<p>Book a pickup, we weigh and pay.</p>",
        "privacy_policy" to "<p>We keep your data private.</p>",
        "terms&condition" to "<p>Prices follow the rate list on pickup day.</p>"
    )
    private val stamp = "2024-01-01 00:00:00"
    private val gson = Gson()
    private val sentOtps = mutableListOf<Pair<String, String>>()
    private var seq = 0
    private lateinit var server: HttpServer

    val users = mutableListOf<User>()
    val addresses = mutableListOf<Address>()
    val requests = mutableListOf<Request>()
    val messages = mutableListOf<Message>()
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/"

    fun start(): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle(it) }
        server.start()
        return server.address.port
    }

    fun stop() = server.stop(0)

    @Synchronized
    fun addUser(name: String, mobile: String, email: String, accountType: String = "household"): String {
        val u = User(++seq, name, mobile, email, accountType, UUID.randomUUID().toString())
        users += u
        return u.token!!
    }

    @Synchronized
    fun assignDriver(orderId: String, name: String, mobile: String) {
        val r = order(orderId)
        r.driverName = name
        r.driverMobile = mobile
    }

    @Synchronized
    fun setStatus(orderId: String, status: String) {
        order(orderId).status = status
    }

    @Synchronized
    fun setQuantity(orderId: String, itemId: Int, qty: Double) {
        order(orderId).items.first { it.id == itemId }.quantity = qty
    }

    @Synchronized
    fun lastOtp(to: String): String? = sentOtps.lastOrNull { it.first == to }?.second

    private fun order(orderId: String) = requests.first { it.orderId == orderId }

    private fun handle(ex: HttpExchange) {
        if (ex.requestURI.path.startsWith("/api/images/")) return draw(ex, ex.requestURI.path.substringAfterLast("/").removeSuffix(".png"))
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val files = mutableListOf<String>()
        val p = if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary="), files) else form(String(body))
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val reply = synchronized(this) {
            answer(ex.requestURI.path.removePrefix("/api/"), p, files, users.find { it.token != null && it.token == token })
        }
        val bytes = gson.toJson(reply ?: fail("Not found")).toByteArray()
        send(ex, if (reply == null) 404 else 200, "application/json; charset=utf-8", bytes)
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun image(name: String) = "${baseUrl}images/$name.png"

    /** Answers an image GET with a small PNG of one solid colour, its hue taken from [name]. */
    private fun draw(ex: HttpExchange, name: String) {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.getHSBColor(((name.hashCode() and 0xFFFF) * 0.618034 % 1).toFloat(), 0.6f, 0.9f).rgb
        img.setRGB(0, 0, 64, 64, IntArray(64 * 64) { rgb }, 0, 64)
        send(ex, 200, "image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
    }

    private fun form(s: String) = s.split("&").filter { "=" in it }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, files: MutableList<String>): Map<String, String> {
        val p = HashMap<String, String>()
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = head.substringAfter("name=\"", "").substringBefore("\"")
            if (name.isEmpty()) continue
            if ("filename=" in head) files += head.substringAfter("filename=\"").substringBefore("\"")
            else p[name] = String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
        return p
    }

    private fun ok(msg: String, vararg e: Pair<String, Any?>) = mapOf("status" to true, "msg" to msg, *e)
    private fun fail(msg: String, vararg e: Pair<String, Any?>) = mapOf("status" to false, "msg" to msg, *e)
    private fun rec(vararg e: Pair<String, Any?>) = mapOf(*e, "status" to "1", "created_at" to stamp, "updated_at" to stamp)
    private fun ids(json: String?) = Regex("\"id\":\"?(\\d+)").findAll(json ?: "").map { it.groupValues[1].toInt() }.toList()
    private fun num(d: Double) = if (d % 1.0 == 0.0) d.toLong().toString() else d.toString()

    private fun answer(path: String, p: Map<String, String>, files: List<String>, user: User?): Map<String, Any?>? {
        when (path) {
            "check_user" -> {
                val u = users.find { if ("mobile" in p) it.mobile == p["mobile"] else it.email.equals(p["email"], true) }
                    ?: return ok("User not registered", "is_registered" to false)
                if (u.token == null) u.token = UUID.randomUUID().toString()
                return login(u, "User found")
            }
            "signupUser" -> {
                if (users.any { it.mobile == p["mobile"] || it.email.equals(p["email"], true) }) return fail("User already registered")
                addUser(p["name"] ?: "", p["mobile"] ?: "", p["email"] ?: "", p["ac_type"] ?: p["account_type"] ?: "")
                return login(users.last(), "Registered successfully")
            }
            "sendOtp" -> {
                val to = p["mobile"] ?: p["email"]
                val code = p["otp"] ?: return fail("No OTP to send")
                sentOtps += (to ?: return fail("No recipient")) to code
                return ok("OTP sent to $to")
            }
            "categoryList" -> return ok("Category list", "data" to categories.map { category(it) })
            "rateList" -> return ok("Rate list", "data" to categories.map { category(it) + ("subcategory" to items(it.id)) })
            "subcategoryPriceList" -> {
                val chosen = ids(p["category_id"])
                return ok("Price list", "data" to categories.filter { it.id in chosen }.map { category(it) + ("subcategory" to items(it.id)) })
            }
            "countryList" -> return ok("Country list", "data" to countries.map { mapOf("id" to it.first, "name" to it.second) })
            "stateList" -> return ok("State list", "data" to states.filter { p["country_id"] == "1" }.map { mapOf("id" to it.first, "name" to it.second) })
            "cityList" -> return ok("City list", "data" to cities.filter { "${it.stateId}" == p["state_id"] }.map { mapOf("id" to it.id, "name" to it.name) })
            "pincodeList" -> return ok("Pincode list", "data" to pincodes.filter { it.served && "${it.cityId}" == p["city_id"] }.map { mapOf("id" to it.id, "name" to it.code) })
            "checkPincode" -> {
                val pin = pincodes.find { it.served && it.code == p["pincode"] } ?: return fail("Sorry, we do not serve this area yet")
                return ok("We serve this area", "data" to pincode(pin))
            }
            "homeSlider" -> return ok(
                "Slider", "data" to listOf("slider1", "slider2").mapIndexed { i, name -> rec("id" to i + 1, "image" to image(name)) },
                "social_icons" to mapOf(
                    "id" to 1, "user_type" to "admin", "mobile" to "9000000000", "email" to "help@publicjunk.example",
                    "user_app_url" to "http://127.0.0.1/user-app", "vendor_app_url" to "http://127.0.0.1/vendor-app",
                    "facebook_url" to "https://facebook.com/publicjunk", "instagram_url" to "https://instagram.com/publicjunk",
                    "linkdin_url" to "https://linkedin.com/company/publicjunk", "twitter_url" to "https://twitter.com/publicjunk",
                    "created_at" to stamp, "updated_at" to stamp
                )
            )
        }
        if (path.startsWith("pages/")) return pages[path.removePrefix("pages/")]?.let { ok("Page", "data" to mapOf("description" to it)) }
        val u = user ?: return fail("Please login again")
        val mine = addresses.filter { it.userId == u.id }
        val myRequests = requests.filter { it.userId == u.id }.reversed()
        return when (path) {
            "getProfile" -> ok("Profile", "data" to mapOf("id" to u.id, "name" to u.name, "mobile" to u.mobile, "email" to u.email))
            "updateProfile" -> {
                p["email"]?.let { u.email = it }
                p["mobile"]?.let { u.mobile = it }
                ok("Profile updated successfully")
            }
            "logout" -> {
                u.token = null
                ok("Logout successfully")
            }
            "allAddress" -> {
                val d = mine.find { it.isDefault } ?: return fail("No address found", "data" to emptyList<Any>())
                ok("Address list", "data" to mine.map { address(it, u) }, "default_address" to address(d, u))
            }
            "addAddress" -> {
                val pin = pincodes.find { it.served && "${it.id}" == p["pincode_id"] } ?: return fail("Please select a pincode we serve")
                val a = Address(++seq, u.id, p["address"] ?: "", pin.id, p["latitude"] ?: "", p["longitude"] ?: "")
                a.isDefault = mine.isEmpty()
                addresses += a
                ok("Address added successfully")
            }
            "setDefaultAddress" -> {
                if (mine.none { "${it.id}" == p["id"] }) return fail("Address not found")
                mine.forEach { it.isDefault = "${it.id}" == p["id"] }
                ok("Default address set")
            }
            "deleteAddress" -> {
                val a = mine.find { "${it.id}" == p["id"] } ?: return fail("Address not found")
                addresses -= a
                if (a.isDefault) addresses.firstOrNull { it.userId == u.id }?.isDefault = true
                ok("Address deleted")
            }
            "getPaymentModes" -> {
                val d = defaultMode(u)
                val modes = arrayOf(
                    "paytm_array" to mapOf("paytm_mobile" to u.paytm, "link" to linked(u, "paytm"), "default" to (d == "paytm")),
                    "upi_array" to mapOf("upi_id" to u.upi, "link" to linked(u, "upi"), "default" to (d == "upi")),
                    "bank_array" to mapOf(
                        "bank_name" to u.bankName, "bank_ac_no" to u.bankAcNo, "ifsc_code" to u.ifsc,
                        "link" to linked(u, "bank"), "default" to (d == "bank")
                    ),
                    "cash_array" to mapOf("cash_permission" to u.cashPermission, "default" to (d == "cash"))
                )
                val shown = mapOf("paytm" to ("Paytm" to u.paytm), "upi" to ("UPI" to u.upi), "bank" to ("Bank" to u.bankAcNo), "cash" to ("Cash" to ""))[d]
                    ?: return fail("Please add a payment mode", *modes)
                ok("Payment modes", *modes, "defaultPaymentMode" to mapOf("name" to shown.first, "number" to shown.second))
            }
            "addPaymentModes" -> {
                when (p["mode"]) {
                    "paytm" -> u.paytm = p["paytm_mobile"] ?: ""
                    "upi" -> u.upi = p["upi_id"] ?: ""
                    "bank" -> {
                        u.bankName = p["bank_name"] ?: ""
                        u.bankAcNo = p["bank_ac_no"] ?: ""
                        u.ifsc = p["ifsc_code"] ?: ""
                    }
                    else -> return fail("Unknown payment mode")
                }
                ok("Payment mode linked successfully")
            }
            "setDefaultPaymentModes" -> {
                val mode = p["mode"] ?: ""
                if (!linked(u, mode)) return fail("Account is not linked", "link" to false)
                u.defaultMode = mode
                ok("Default payment mode set", "link" to true)
            }
            "contactUs" -> {
                messages += Message(u.id, p["message"] ?: "")
                ok("Thank you, we will get back to you soon")
            }
            "pickupRequestAdd" -> {
                val a = mine.find { "${it.id}" == p["address_id"] } ?: return fail("Please select an address")
                val chosen = ids(p["subcategory_id"])
                val id = ++seq
                requests += Request(
                    id, "PJ%04d".format(id), u.id, LocalDate.now().toString(), p["pickup_date"] ?: "", ids(p["category_id"]),
                    subs.filter { it.id in chosen }.map { Line(it.id, it.name, it.price.toDouble(), it.unit) }, a, defaultMode(u) ?: "",
                    mapOf("bank_ac_no" to u.bankAcNo, "bank_name" to u.bankName, "ifsc_code" to u.ifsc, "link_mobile" to u.paytm, "upi_id" to u.upi),
                    files
                )
                ok("Pickup request raised successfully")
            }
            "pickupRequestList" -> {
                val asked = myRequests.filter { p["request_type"] != "current" || it.status !in listOf("Complete", "Cancel", "Reject") }
                if (asked.isEmpty()) fail("No request found", "data" to emptyList<Any>()) else ok("Request list", "data" to asked.map { summary(it, u) })
            }
            "pickupRequestDetails", "pickupRequestCancel", "pickupRequestReschedule" -> {
                val r = myRequests.find { "${it.id}" == p["request_id"] } ?: return fail("Request not found")
                when (path) {
                    "pickupRequestCancel" -> {
                        r.status = "Cancel"
                        ok("Request cancelled")
                    }
                    "pickupRequestReschedule" -> {
                        r.pickupDate = p["date"] ?: r.pickupDate
                        ok("Pickup rescheduled")
                    }
                    else -> ok(
                        "Request details", "grand_total" to num(r.items.sumOf { it.price * it.quantity }),
                        "data" to summary(r, u) + mapOf(
                            "ac_type" to u.accountType, "latitude" to r.address.latitude, "longitude" to r.address.longitude,
                            "mode" to r.mode, "payment_details" to r.payment,
                            "gallery" to r.images.map { mapOf("file_path" to "http://127.0.0.1/uploads/$it") },
                            "subcategory" to r.items.map {
                                mapOf(
                                    "id" to it.id, "sub_category" to it.name, "price" to num(it.price), "quantity" to num(it.quantity),
                                    "total_price" to it.price * it.quantity, "unit" to it.unit
                                )
                            }
                        )
                    )
                }
            }
            else -> null
        }
    }

    private fun login(u: User, msg: String) = ok(
        msg, "is_registered" to true, "token" to u.token,
        "data" to mapOf(
            "id" to u.id, "name" to u.name, "mobile" to u.mobile, "email" to u.email, "created_at" to stamp, "updated_at" to stamp,
            "latitude" to (addresses.find { it.userId == u.id && it.isDefault }?.latitude ?: "")
        )
    )

    private fun linked(u: User, mode: String) = when (mode) {
        "paytm" -> u.paytm.isNotEmpty()
        "upi" -> u.upi.isNotEmpty()
        "bank" -> u.bankAcNo.isNotEmpty()
        "cash" -> u.cashPermission
        else -> false
    }

    private fun defaultMode(u: User) = u.defaultMode.takeIf { linked(u, it) } ?: listOf("paytm", "upi", "bank", "cash").firstOrNull { linked(u, it) }

    private fun category(c: Category) = rec(
        "id" to c.id, "category" to c.name, "description" to c.description, "category_img" to image("category${c.id}")
    )

    private fun items(categoryId: Int) = subs.filter { it.categoryId == categoryId }.map {
        mapOf("id" to it.id, "sub_category" to it.name, "price" to it.price, "unit" to it.unit, "subcategory_img" to image("item${it.id}"))
    }

    private fun pincode(pin: Pin): Map<String, Any?> {
        val c = cities.first { it.id == pin.cityId }
        val country = rec("id" to 1, "country_name" to "India")
        val state = rec("id" to c.stateId, "state_name" to states.first { it.first == c.stateId }.second, "country_id" to "1", "country" to country)
        return rec(
            "id" to pin.id, "pincode" to pin.code, "area" to pin.area, "city_id" to "${c.id}", "state_id" to "${c.stateId}", "country_id" to "1",
            "city" to rec("id" to c.id, "city_name" to c.name, "state_id" to "${c.stateId}", "country_id" to "1", "states" to state)
        )
    }

    private fun address(a: Address, u: User): Map<String, Any?> {
        val pin = pincodes.first { it.id == a.pincodeId }
        val c = cities.first { it.id == pin.cityId }
        return mapOf(
            "id" to a.id, "user_id" to "${u.id}", "name" to u.name, "mobile" to u.mobile, "address" to a.address, "pincode" to pin.code,
            "city_name" to c.name, "state_name" to states.first { it.first == c.stateId }.second, "country_name" to "India",
            "latitude" to a.latitude, "longitude" to a.longitude, "default_status" to a.isDefault
        )
    }

    private fun summary(r: Request, u: User) = mapOf(
        "id" to r.id, "order_id" to r.orderId, "name" to u.name, "booking_date" to r.bookingDate, "pickup_date" to r.pickupDate,
        "status" to r.status, "address" to r.address.address, "payment_collection" to r.paymentCollection,
        "category" to categories.filter { it.id in r.categoryIds }.map { category(it) },
        "driver" to mapOf("id" to "", "name" to r.driverName, "mobile" to r.driverMobile, "email" to "")
    )
}
