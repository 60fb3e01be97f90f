// Stand-in for rxhttp.RxHttp* (RxHttp's rxhttp-compiler output), which no registry here serves.
package rxhttp

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.common.basic.http.PageList
import com.common.basic.http.ResponseParser
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.source
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.net.URLConnection

/**
 * A request under construction: [add] params, then as*() gives an Observable that sends it with
 * [okHttpClient] on Schedulers.io(). A url starting "/" is prefixed by [domain]. GET sends the
 * params as query, RxHttpJsonParam as a JSON object, RxHttpFormParam as a form (multipart once a
 * file/part is added). HTTP status >= 400 fails with HttpStatusCodeException.
 */
@Suppress("UNCHECKED_CAST")
abstract class RxHttp<R : RxHttp<R>> internal constructor(private val url: String) {
    protected val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): R = apply { params[key] = value } as R

    fun addAll(map: Map<String, *>): R = apply { params.putAll(map) } as R

    /** Only ONLY_NETWORK is used, and no cache is kept: every request goes to the network. */
    fun setCacheMode(cacheMode: CacheMode): R = this as R

    /** (method, body), or null body for a GET with the params in the query. */
    protected abstract fun body(): Pair<String, RequestBody>?

    private fun execute(): Response {
        val fullUrl = if (url.startsWith("http")) url else domain + url
        val body = body()
        val request = if (body == null) {
            val httpUrl = fullUrl.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString()) }
            Request.Builder().url(httpUrl.build()).get()
        } else {
            Request.Builder().url(fullUrl).method(body.first, body.second)
        }
        val response = okHttpClient.newCall(request.build()).execute()
        if (response.code >= 400) {
            response.close()
            throw HttpStatusCodeException(response)
        }
        return response
    }

    /**
     * A null result (e.g. ResponseParser<String?>) fails the Observable: RxJava carries no nulls. A call that fails
     * after its subscriber is disposed (e.g. by RxLife when the screen closes) reports to no one.
     */
    fun <T> asParser(parser: Parser<T>): Observable<T & Any> = Observable.create<T & Any> { emitter ->
        try {
            emitter.onNext(execute().use { parser.onParse(it)!! })
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }.subscribeOn(Schedulers.io())

    fun <T : Any> asResponse(type: Class<T>): Observable<T> = asParser(ResponseParser<T>(type))

    fun <T : Any> asResponseList(type: Class<T>): Observable<List<T>> =
        asParser(ResponseParser<List<T>>(TypeToken.getParameterized(List::class.java, type).type))

    fun <T : Any> asResponsePageList(type: Class<T>): Observable<PageList<T>> =
        asParser(ResponseParser<PageList<T>>(TypeToken.getParameterized(PageList::class.java, type).type))

    companion object {
        /** Prefixed to every url that does not start with "http". */
        @JvmStatic
        var domain: String = ""

        /** Sends every request: [init] one with interceptors (e.g. a token header) to apply them to all. */
        var okHttpClient: OkHttpClient = OkHttpClient()
            private set

        @JvmStatic
        fun init(client: OkHttpClient) {
            okHttpClient = client
        }

        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(url)

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam("POST", url)

        @JvmStatic
        fun putJson(url: String) = RxHttpJsonParam("PUT", url)

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam("POST", url)

        @JvmStatic
        fun putForm(url: String) = RxHttpFormParam("PUT", url)
    }
}

class RxHttpNoBodyParam internal constructor(url: String) : RxHttp<RxHttpNoBodyParam>(url) {
    override fun body(): Pair<String, RequestBody>? = null
}

class RxHttpJsonParam internal constructor(private val method: String, url: String) : RxHttp<RxHttpJsonParam>(url) {
    override fun body() = method to GsonBuilder().serializeNulls().create().toJson(params)
        .toRequestBody("application/json; charset=utf-8".toMediaType())
}

class RxHttpFormParam internal constructor(private val method: String, url: String) : RxHttp<RxHttpFormParam>(url) {
    private val parts = ArrayList<MultipartBody.Part>()
    private var progressScheduler: Scheduler? = null
    private var progressConsumer: Consumer<Progress>? = null

    fun addFile(key: String, file: File): RxHttpFormParam = apply {
        parts += MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(mediaType(file.name)))
    }

    fun addFiles(key: String, files: List<File>): RxHttpFormParam = apply { files.forEach { addFile(key, it) } }

    /** A content:// Uri, read when the request is sent. */
    fun addPart(context: Context, key: String, uri: Uri): RxHttpFormParam = apply {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
        val type = resolver.getType(uri)?.toMediaType() ?: mediaType(name)
        parts += MultipartBody.Part.createFormData(key, name, object : RequestBody() {
            override fun contentType() = type
            override fun writeTo(sink: BufferedSink) {
                resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
            }
        })
    }

    /** Reports the upload's progress (percent) to progressConsumer on scheduler. */
    fun upload(scheduler: Scheduler, progressConsumer: Consumer<Progress>): RxHttpFormParam = apply {
        progressScheduler = scheduler
        this.progressConsumer = progressConsumer
    }

    private fun mediaType(name: String): MediaType =
        (URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream").toMediaType()

    override fun body(): Pair<String, RequestBody> {
        val body = if (parts.isEmpty()) {
            FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v?.toString() ?: "") }
                parts.forEach { addPart(it) }
            }.build()
        }
        val scheduler = progressScheduler ?: return method to body
        val consumer = progressConsumer!!
        return method to object : RequestBody() {
            override fun contentType() = body.contentType()
            override fun contentLength() = body.contentLength()
            override fun writeTo(sink: BufferedSink) {
                val total = contentLength()
                var written = 0L
                var last = -1
                val counting = object : ForwardingSink(sink) {
                    override fun write(source: Buffer, byteCount: Long) {
                        super.write(source, byteCount)
                        written += byteCount
                        val percent = if (total > 0) (written * 100 / total).toInt() else 0
                        if (percent > last) {
                            last = percent
                            scheduler.scheduleDirect { consumer.accept(Progress(percent)) }
                        }
                    }
                }.buffer()
                body.writeTo(counting)
                counting.flush()
            }
        }
    }
}
