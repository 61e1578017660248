package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Stand-in for the app's back end, which can't be had here: a JDK HTTP server on 127.0.0.1 serving the
 * endpoints that api.AuthorService, api.NftFollowService and api.PageService declare, from seed.json, with
 * its state (users, logins, SMS codes, follows, collects, coupons received) kept in memory. Replies are
 * {code, msg, data}, or {code, msg, total, rows} for lists; code 200 is success.
 * In-process: StandInServer.start(); standalone: main [port] (default 8090).
 */
class StandInServer private constructor(seedJson: String, port: Int) {
    private val seed = JsonParser.parseString(seedJson).asJsonObject
    private val users = seed.getAsJsonArray("users")
    private val tokens = HashMap<String, String>()
    private val smsCodes = HashMap<String, JsonObject>()
    private val captchas = HashMap<String, String>()
    private val received = HashMap<String, Int>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl: String

    init {
        http.createContext("/") { exchange -> reply(exchange) }
        http.executor = Executors.newFixedThreadPool(4) { Thread(it, "stand-in-server").apply { isDaemon = true } }
        http.start()
        baseUrl = "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() = http.stop(0)

    /** The code of the last SMS sent to a phone, as the phone's owner would read it. */
    @Synchronized
    fun lastSmsCode(phone: String): String? =
        smsCodes.values.lastOrNull { it.str("phone") == phone }?.str("code")

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>, val body: JsonObject, val token: String?) {
        fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
        fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    }

    private fun reply(exchange: HttpExchange) {
        val (status, json) = try {
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.path.trim('/').split('/'),
                (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
                    val (k, v) = it.split('=', limit = 2)
                    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                },
                if (raw.isBlank()) JsonObject() else JsonParser.parseString(raw).asJsonObject,
                exchange.requestHeaders.getFirst("Authorization")
            )
            synchronized(this) { route(call) }?.let { 200 to it } ?: (404 to fail(404, "no such endpoint"))
        } catch (e: Exception) {
            500 to fail(500, e.toString())
        }
        val bytes = Gson().toJson(json).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): JsonObject? {
        val p = c.path
        val user = c.token?.let { tokens[it] }?.let { id -> users.objects().firstOrNull { it.str("id") == id } }
        val needsUser = p.take(1) in listOf(listOf("user"), listOf("member"), listOf("airdrop")) ||
            p == listOf("nft", "follow") || p == listOf("nft", "collect") || p.take(2) == listOf("coupon", "receive")
        if (needsUser && user == null && p != listOf("user", "state")) return fail(401, "please log in")
        return when (c.method + " " + p.joinToString("/")) {
            "GET auth/captcha" -> {
                val key = UUID.randomUUID().toString()
                val code = (1000 + random.nextInt(9000)).toString()
                captchas[key] = code
                ok(JsonObject().apply { addProperty("key", key); addProperty("code", code) })
            }
            "POST auth/checkCaptcha" -> ok(bool(c.body.str("answer") != null && captchas.remove(c.body.str("key")) == c.body.str("answer")))
            "POST auth/sendSmsCode" -> sendSmsCode(c.body)
            "POST auth/smsLogin" -> smsLogin(c.body)
            "POST auth/passwordLogin" -> {
                val found = users.objects().firstOrNull { it.str("phone") == c.body.str("phone") }
                if (found == null || found.str("password") != c.body.str("password")) fail(500, "wrong phone or password")
                else ok(login(found))
            }
            "POST auth/registerOrResetPwd" -> registerOrResetPwd(c.body)
            "GET user/accountInfo" -> ok(publicUser(user!!))
            "GET user/state" -> ok(bool(user != null))
            "GET user/verifiedInfo" -> ok(user!!.get("verified") ?: JsonObject().apply { addProperty("isVerified", false) })
            "POST user/followAuthor" -> {
                val authorId = c.body.str("authorId")
                if (seed.getAsJsonArray("publishers").objects().none { it.str("id") == authorId }) fail(500, "no such author")
                else ok(toggle(user!!, "authors", authorId!!, c.body.int("type") == 1))
            }
            "POST nft/follow" -> followNft(user!!, c.body)
            "GET nft/market/list" -> marketList(c)
            "GET nft/category/list" -> ok(seed.get("categories"))
            "GET nft/tag/list" -> ok(seed.get("tags"))
            "POST nft/collect" -> {
                val id = c.body.str("id")
                if (product(id) == null) fail(500, "no such work") else ok(toggle(user!!, "collects", id!!, c.body.bool("isHasCollect")))
            }
            "GET nft/collection/list" -> collectionList(c)
            "GET nft/publisher/list" -> table(seed.getAsJsonArray("publishers").objects(), c)
            "GET nft/newExclusive/list" -> table(products().sortedByDescending { it.str("startTime") }.map { row ->
                JsonObject().apply {
                    add("newExclusive", JsonObject().apply {
                        add("id", row.get("id"))
                        add("name", row.get("name"))
                        addProperty("typeName", seed.getAsJsonArray("categories").objects().firstOrNull { it.str("id") == row.str("categoryId") }?.str("label"))
                        add("image", row.get("image"))
                        addProperty("hasGet", if ((row.int("stock") ?: 0) > 0) 1 else 0)
                        addProperty("isHasVipPrice", false)
                    })
                }
            }, c)
            "GET member/nft/list" -> memberList(user!!, c)
            "GET coupon/list" -> ok(JsonArray().apply {
                coupons(c.q("productId")).forEach { add(coupon(it, user)) }
            })
            "GET page/diy" -> {
                val id = c.q("id")
                seed.getAsJsonArray("pages").objects()
                    .firstOrNull { if (id == null) it.bool("isIndex") else it.str("id") == id }
                    ?.let { ok(it) } ?: fail(500, "page not found")
            }
            "GET config/allList" -> ok(seed.get("allList"))
            "GET config/advertising" -> ok(seed.get("advertising"))
            "GET app/upgrade" -> ok(seed.getAsJsonObject("appUpgrade").takeIf { (c.qInt("versionCode") ?: Int.MAX_VALUE) < it.int("versionCode")!! })
            "GET notice/list" -> noticeList(c)
            "GET airdrop/list" -> {
                val list = seed.getAsJsonArray("airdrops").objects().filter { it.str("userId") == user!!.str("id") }
                ok(JsonObject().apply {
                    addProperty("allTotalNum", list.sumOf { it.int("number") ?: 0 })
                    add("airdropRecordAppVoList", list.toArray())
                })
            }
            "POST airdrop/receive" -> {
                val airdrop = seed.getAsJsonArray("airdrops").objects()
                    .firstOrNull { it.str("id") == c.body.str("id") && it.str("userId") == user!!.str("id") }
                when {
                    airdrop == null -> fail(500, "no such airdrop")
                    airdrop.bool("received") -> fail(500, "already received")
                    else -> ok(null).also { airdrop.addProperty("received", true) }
                }
            }
            else -> when {
                c.method == "DELETE" && p.size == 3 && p[0] == "member" && p[1] == "box" -> {
                    val boxes = user!!.getAsJsonArray("boxes")
                    val box = boxes.objects().firstOrNull { it.str("id") == p[2] }
                    if (box == null) fail(500, "no such box") else {
                        boxes.remove(box)
                        ok(null)
                    }
                }
                c.method == "POST" && p.size == 4 && p.take(2) == listOf("member", "box") && p[3] == "open" -> openBox(user!!, p[2])
                c.method == "GET" && p.size == 4 && p.take(3) == listOf("nft", "market", "header") -> marketHeader(p[3], user)
                c.method == "GET" && p.size == 3 && p.take(2) == listOf("nft", "detail") -> detail(p[2], user)
                c.method == "GET" && p.size == 3 && p.take(2) == listOf("nft", "album") ->
                    seed.getAsJsonArray("albums").objects().firstOrNull { it.str("id") == p[2] }?.let { album ->
                        ok(album.deepCopy().apply { addProperty("count", products().count { it.str("albumId") == p[2] }) })
                    } ?: fail(500, "no such album")
                c.method == "GET" && p.size == 3 && p.take(2) == listOf("page", "list") ->
                    seed.getAsJsonObject("pageLists").get(p[2])?.let { ok(it) } ?: fail(500, "page not found")
                c.method == "POST" && p.size == 3 && p.take(2) == listOf("coupon", "receive") -> receiveCoupon(user!!, p[2])
                else -> null
            }
        }
    }

    private fun sendSmsCode(body: JsonObject): JsonObject {
        val phone = body.str("phone") ?: ""
        val codeType = body.int("codeType") ?: 0
        val registered = users.objects().any { it.str("phone") == phone }
        return when {
            !phone.matches(Regex("^1\\d{10}$")) -> fail(500, "invalid phone number")
            codeType == 2 && registered -> fail(500, "phone already registered")
            codeType == 3 && !registered -> fail(500, "phone not registered")
            else -> {
                val key = UUID.randomUUID().toString()
                val code = (100000 + random.nextInt(900000)).toString()
                smsCodes[key] = JsonObject().apply {
                    addProperty("phone", phone)
                    addProperty("code", code)
                    addProperty("codeType", codeType)
                }
                println("[stand-in] SMS to $phone: $code")
                ok(JsonParser.parseString(Gson().toJson(key)))
            }
        }
    }

    /** Takes the matching code out of the store: a code works once. */
    private fun useCode(phone: String?, code: String?, key: String?, codeType: Int?): Boolean {
        val entry = smsCodes.entries.lastOrNull { (k, v) ->
            (key == null || k == key) && v.str("phone") == phone && v.str("code") == code &&
                (codeType == null || v.int("codeType") == codeType)
        } ?: return false
        smsCodes.remove(entry.key)
        return true
    }

    private fun smsLogin(body: JsonObject): JsonObject {
        val phone = body.str("phone")
        if (!useCode(phone, body.str("code"), body.str("smsCodeKey"), null)) return fail(500, "wrong SMS code")
        val found = users.objects().firstOrNull { it.str("phone") == phone } ?: newUser(phone!!, null, body.str("inviteCode"))
        return ok(login(found))
    }

    private fun registerOrResetPwd(body: JsonObject): JsonObject {
        val phone = body.str("phone")
        val codeType = body.int("codeType")
        val password = body.str("password") ?: ""
        if (password.length < 6) return fail(500, "password too short")
        if (codeType != 2 && codeType != 3) return fail(500, "unknown codeType")
        val found = users.objects().firstOrNull { it.str("phone") == phone }
        if (codeType == 2 && found != null) return fail(500, "phone already registered")
        if (codeType == 3 && found == null) return fail(500, "phone not registered")
        if (!useCode(phone, body.str("code"), null, codeType)) return fail(500, "wrong SMS code")
        val target = found ?: newUser(phone!!, password, body.str("inviteCode"))
        target.addProperty("password", password)
        return ok(login(target))
    }

    private fun newUser(phone: String, password: String?, inviteCode: String?) = JsonObject().apply {
        addProperty("id", "u" + (users.size() + 1))
        addProperty("phone", phone)
        addProperty("password", password)
        addProperty("inviteCode", inviteCode)
        addProperty("nickName", "User" + phone.takeLast(4))
        for (list in listOf("nfts", "boxes", "follows", "collects", "authors")) add(list, JsonArray())
        users.add(this)
    }

    private fun login(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.str("id")!!
        return publicUser(user).apply { addProperty("token", token) }
    }

    private fun publicUser(user: JsonObject) = JsonObject().apply {
        for (name in listOf("id", "nickName", "avatar", "phone", "memberInfoVo")) user.get(name)?.let { add(name, it) }
    }

    private fun toggle(user: JsonObject, list: String, value: String, on: Boolean): JsonElement? {
        val array = user.getAsJsonArray(list)
        array.remove(JsonParser.parseString(Gson().toJson(value)))
        if (on) array.add(value)
        return null
    }

    private fun followNft(user: JsonObject, body: JsonObject): JsonObject {
        val id = body.str("id")
        val nft = body.int("listType") == 1
        val owned = if (nft) user.getAsJsonArray("nfts").objects().any { it.str("nftId") == id }
        else user.getAsJsonArray("boxes").objects().any { it.str("boxId") == id }
        if (!owned) return fail(500, "not in your collection")
        return ok(toggle(user, "follows", (if (nft) "nft:" else "box:") + id, body.int("type") == 1))
    }

    private fun memberList(user: JsonObject, c: Call): JsonObject {
        val nft = (c.qInt("listType") ?: 1) == 1
        val follows = user.getAsJsonArray("follows").map { it.asString }.toSet()
        val rows = user.getAsJsonArray(if (nft) "nfts" else "boxes").objects()
            .filter { row -> c.qInt("chainId")?.let { row.int("chainId") == it } ?: true }
            .map { row ->
                row.deepCopy().apply {
                    addProperty("isHasFollow", (if (nft) "nft:" + row.str("nftId") else "box:" + row.str("boxId")) in follows)
                }
            }
        return table(rows, c)
    }

    /** Draws one of the box's works and marks the box opened with its name; a box opens once. */
    private fun openBox(user: JsonObject, id: String): JsonObject {
        val box = user.getAsJsonArray("boxes").objects().firstOrNull { it.str("id") == id } ?: return fail(500, "no such box")
        if (box.int("status") != 0) return fail(500, "box already opened")
        val works = product(box.str("boxId"))?.getAsJsonArray("boxProducts")?.objects().orEmpty()
        val work = product(works[random.nextInt(works.size)].str("id"))!!
        box.addProperty("status", 1)
        box.add("nftName", work.get("name"))
        return ok(JsonObject().apply { for (name in listOf("name", "price", "image")) add(name, work.get(name)) })
    }

    private fun products() = seed.getAsJsonArray("products").objects()

    private fun product(id: String?) = products().firstOrNull { it.str("id") == id }

    private fun marketList(c: Call): JsonObject {
        val min = c.q("minPrice")?.toBigDecimalOrNull()
        val max = c.q("maxPrice")?.toBigDecimalOrNull()
        var rows = seed.getAsJsonArray("market").objects().filter { row ->
            val product = product(row.str("productId"))!!
            val price = BigDecimal(row.str("price"))
            (c.qInt("marketType")?.let { row.int("marketType") == it } ?: true) &&
                (c.qInt("type")?.let { (row.int("type") ?: 1) == it } ?: true) &&
                (c.q("productId")?.let { row.str("productId") == it } ?: true) &&
                (c.q("categoryId")?.let { product.str("categoryId") == it } ?: true) &&
                (c.q("tagId")?.let { tag -> product.getAsJsonArray("tagIds").any { it.asString == tag } } ?: true) &&
                (c.q("keyword")?.let { product.str("name")!!.contains(it, ignoreCase = true) } ?: true) &&
                (min == null || price >= min) && (max == null || price <= max)
        }
        // with no sortType, viewStyle 3 orders by price rising and 4 by price falling (the detail list's sort option)
        val style = c.qInt("viewStyle")?.takeIf { c.q("sortType") == null && (it == 3 || it == 4) }
        rows = if (c.qInt("sortType") == 1 || style != null) rows.sortedBy { BigDecimal(it.str("price")) } else rows.sortedBy { it.str("createTime") }
        if (c.qInt("orderType") != 1 && style != 3) rows = rows.reversed()
        return table(rows.map { row ->
            val product = product(row.str("productId"))!!
            row.deepCopy().apply {
                for (name in listOf("name", "image", "count", "issuedCount", "authorName", "authorImage")) add(name, product.get(name))
                addProperty("memberProductCount", seed.getAsJsonArray("market").objects().count { it.str("productId") == product.str("id") })
            }
        }, c)
    }

    private fun marketHeader(productId: String, user: JsonObject?): JsonObject {
        val product = product(productId) ?: return fail(500, "no such work")
        return ok(JsonObject().apply {
            addProperty("nftId", productId)
            for (name in listOf("infoImage", "name", "issuedCount", "count")) add(name, product.get(name))
            addProperty("marketCount", seed.getAsJsonArray("market").objects().count { it.str("productId") == productId && it.int("status") == 0 })
            addProperty("isHasFollow", user?.getAsJsonArray("follows")?.any { it.asString == "nft:$productId" } == true)
            addProperty("isHasCollect", user?.getAsJsonArray("collects")?.any { it.asString == productId } == true)
        })
    }

    private fun detail(id: String, user: JsonObject?): JsonObject {
        val product = product(id) ?: return fail(500, "no such work")
        return ok(product.deepCopy().apply {
            addProperty("productId", id)
            addProperty("isHasCollect", user?.getAsJsonArray("collects")?.any { it.asString == id } == true)
            addProperty("isAuthorHasFollow", user?.getAsJsonArray("authors")?.any { it.asString == product.str("authorId") } == true)
            add("marketRecords", seed.getAsJsonArray("market").objects().filter { it.str("productId") == id }.map { row ->
                JsonObject().apply {
                    addProperty("nickname", "Holder " + row.str("id"))
                    add("updateTime", row.get("createTime"))
                    // a listing on sale (0) is a consignment record (1), a locked one a purchase (2)
                    addProperty("status", if (row.int("status") == 0) 1 else 2)
                    add("price", row.get("price"))
                }
            }.toArray())
        })
    }

    private fun collectionList(c: Call): JsonObject {
        var rows = products().filter { row ->
            (c.q("albumId")?.let { row.str("albumId") == it } ?: true) &&
                (c.q("categoryId")?.let { row.str("categoryId") == it } ?: true) &&
                (c.q("keyword")?.let { row.str("name")!!.contains(it, ignoreCase = true) } ?: true)
        }
        when (c.qInt("sortType")) {
            1 -> rows = rows.sortedBy { BigDecimal(it.str("price")) }
            2 -> rows = rows.sortedByDescending { it.int("sales") }
        }
        return table(rows.map { row ->
            row.deepCopy().apply {
                add("productId", row.get("id"))
                add("coverPicture", row.get("image"))
            }
        }, c)
    }

    private fun coupons(productId: String?) = seed.getAsJsonArray("coupons").objects().filter { it.str("productId") == productId }

    private fun coupon(coupon: JsonObject, user: JsonObject?) = coupon.deepCopy().apply {
        val taken = user?.let { received[it.str("id") + ":" + coupon.str("id")] } ?: 0
        addProperty("canGetCount", (coupon.int("limit") ?: 0) - taken)
    }

    private fun receiveCoupon(user: JsonObject, couponId: String): JsonObject {
        val found = seed.getAsJsonArray("coupons").objects().firstOrNull { it.str("id") == couponId } ?: return fail(500, "no such coupon")
        if (coupon(found, user).int("canGetCount")!! <= 0) return fail(500, "coupon limit reached")
        received.merge(user.str("id") + ":" + couponId, 1, Int::plus)
        return ok(JsonObject().apply { add("canGetCount", coupon(found, user).get("canGetCount")) })
    }

    private fun noticeList(c: Call): JsonObject {
        var rows = seed.getAsJsonArray("notices").objects().filter { row ->
            (c.qInt("type")?.let { row.int("type") == it } ?: true) &&
                (c.q("keyword")?.let { row.str("title")!!.contains(it, true) || row.str("content")!!.contains(it, true) } ?: true)
        }.sortedBy { it.str("createTime") }
        if (c.qInt("orderType") != 1) rows = rows.reversed()
        return table(rows, c)
    }

    private fun table(rows: List<JsonObject>, c: Call): JsonObject {
        val size = c.qInt("pageSize") ?: 10
        val page = c.qInt("pageNum") ?: 1
        return fail(200, "ok").apply {
            addProperty("total", rows.size)
            add("rows", rows.drop((page - 1) * size).take(size).toArray())
        }
    }

    private fun ok(data: JsonElement?) = fail(200, "ok").apply { add("data", data ?: JsonNull.INSTANCE) }

    private fun fail(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    private fun bool(value: Boolean) = JsonParser.parseString(value.toString())

    private fun JsonArray.objects() = map { it.asJsonObject }

    private fun List<JsonObject>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }

    private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt

    private fun JsonObject.bool(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asBoolean == true

    companion object {
        /** One server for all tests of a run, NetManager pointed at it before it is first built. */
        @JvmStatic
        val shared: StandInServer by lazy { start().also { System.setProperty("app.baseUrl", it.baseUrl) } }

        /** Starts a server with the seed data on a free port (or the one given). */
        @JvmStatic
        fun start(port: Int = 0): StandInServer {
            val seed = StandInServer::class.java.getResourceAsStream("seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/server/server/seed.json").readText()
            return StandInServer(seed, port)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8090)
            println("Stand-in back end at ${server.baseUrl} (run the app with -Dapp.baseUrl=${server.baseUrl})")
            Thread.currentThread().join()
        }
    }
}
