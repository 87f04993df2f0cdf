/*
 * MultiTaskHandler keeps three untyped slots (first, second, third) and a kind code, and each
 * constructor fills them with what one behaviour needs; the methods then cast the slots back to
 * the layout they expect. process() selects a transformLatest step by kind. n, h and o turn parsed
 * HTML into plain text plus format spans. connect stores a WebSocket session in third, which
 * frames, send and close then read. Other members cover image header reading (kinds 12 and 13), a
 * three-image capture buffer, push-notification display and marking an inbox notification read, so
 * calling a method on an instance built for a different layout fails at its cast.
 */
package app.support

import app.navigation9.AnalyticsApiProvider
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import app.permission.AppProvider
import appinfoprovider.DefaultAppProvider
import apprating.AppRatingRepository
import appratingsettings.AppRatingSettings
import authrouter.AuthorizationPresentationRouter
import app.delivery.flow.p3_2
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import catalog.CatalogRepository
import catalogmodel.CatalogMapper
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.messaging.FirebaseMessagingService
import complaint.MelmeTecRepository
import melmetec.MelmeTecMapper
import complaintstep.ComplaintStepMapper
import cz.pridador.base.api.app.api.model.App
import cz.pridador.base.api.device.model.Device
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.lib.inbox.model.data.NotificationReadParams
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import deviceinfo.DeviceProvider
import app.eventlog.EventLogHelper
import app.ui2.hc
import app.ui2.oe_2
import app.ui2.of_2
import app.ui2.sf
import app.util.g6_2
import app.util.v6_2
import htmlformat.BoldSpan
import htmlformat.FormatSpan
import htmlformat.HighlightSpan
import htmlformat.HighlightType
import htmlformat.ItalicSpan
import htmlformat.LinkSpan
import htmlformat.MarkObject
import android.text.style.StrikethroughSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import inboxremote.InboxNotificationApi
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jsondiff.JsonDiff
import kotlinx.coroutines.flow.Flow
import links.SelfLinkResolver
import logoutintercept.LogoutInterceptRepository
import logoutinterceptmodel.LogoutInterceptMapper
import notice.NoticeSource
import oauth.OAuthProvider
import productdetail.ProductDetailRepository
import productdetailconfig.DetailConfig
import productreview.ReviewRepository
import app.complaint.guide.ComplaintFormMapper
import app.productdetail4.j1_2
import reviewdata.ReviewDataMapper
import reviewlist.ReviewListMapper
import socket.SocketClient
import usecase.FlowUseCase
import workresult.WorkOutcome
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.transformLatest; import kotlinx.coroutines.launch

/**
 * Implements four interfaces at once, but which members are meaningful depends on the kind and
 * slot layout the chosen constructor set up.
 */
class MultiTaskHandler :
  FlowUseCase,
  ll.a_2,
  v6.h_2,
  SocketClient {
  /**
   * These three slots hold collaborators or working state whose types differ per kind; nothing
   * checks them until a method casts them.
   */
  var first: Any? = null
  var second: Any? = null
  var third: Any? = null
  /**
   * Set exactly once by every constructor and read by process, toString, getOrientation,
   * getImageType, decodeBitmap and updateLength to pick a branch.
   */
  val kind: Int

  /**
   * Leaves all slots null; the other constructors chain here and then assign them.
   */
  constructor(kind: Int) {
    this.kind = kind
  }

  /**
   * The only constructor besides the one-argument one that can produce kind 23, the layout
   * toString formats as uri (first), action (second) and mimetype (third).
   */
  constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Kind 18 layout. describeAppAndDevice later casts second to DefaultAppProvider, so it needs the
   * passed AppProvider to be that subtype.
   */
  constructor(
    appRatingRepository: AppRatingRepository,
    appProvider: AppProvider,
    deviceProvider: DeviceProvider,
    settings: AppRatingSettings,
  ) : this(18) {
    this.first = appRatingRepository
    this.second = appProvider
    this.third = deviceProvider
  }

  /**
   * Kind 1 sets up the HTML formatting state: the output text buffer, a deque of open marks each
   * paired with its start offset, and the list of finished spans.
   */
  constructor(htmlToBeFormatted: HtmlToBeFormatted) : this(1) {
    this.first = StringBuilder()
    this.second = ArrayDeque<Pair<Int, MarkObject>>()
    this.third = ArrayList<FormatSpan>()
  }

  /**
   * Kind 2 layout; process() sends kinds 2, 8 and 9 through b9.s_2.F with p3_2 selectors 11, 12
   * and 13.
   */
  constructor(repository: ReviewRepository, listMapper: ReviewListMapper, otherListMapper: ReviewListMapper) : this(2) {
    this.first = repository
    this.second = listMapper
    this.third = otherListMapper
  }

  /**
   * Kind 16 builds two lists index-aligned with masks: entry i of first comes from mask i's path
   * data and entry i of second from its c.j(). Both are pre-sized to masks.size, and the original
   * list stays in third.
   */
  constructor(masks: List<*>) : this(16) {
    this.third = masks
    this.first = ArrayList<Any?>(masks.size)
    this.second = ArrayList<Any?>(masks.size)
    for (i1 in masks.indices) {
      val maskPath = (masks[i1] as xa.f_2).b
      (this.first as ArrayList<Any?>).add(sa.l(maskPath.b as List<*>))
      val opacity = (masks[i1] as xa.f_2).c
      (this.second as ArrayList<Any?>).add(opacity.j())
    }
  }

  /**
   * Kind 11 layout: repository in first, the two mappers in second and third.
   */
  constructor(
    logoutInterceptRepository: LogoutInterceptRepository,
    mapper: LogoutInterceptMapper,
    otherMapper: LogoutInterceptMapper,
  ) : this(11) {
    this.first = logoutInterceptRepository
    this.second = mapper
    this.third = otherMapper
  }

  /**
   * Kind 7 layout, handled in process() by py0.a_2 with selector 29.
   */
  constructor(
    noticeSource: NoticeSource,
    oAuthProvider: OAuthProvider,
    authorizationPresentationRouter: AuthorizationPresentationRouter,
  ) : this(7) {
    this.first = noticeSource
    this.second = oAuthProvider
    this.third = authorizationPresentationRouter
  }

  /**
   * Kind 19 layout, used by takeResult: Json in first, the API holder in second, EventLogHelper in
   * third.
   */
  constructor(json: kotlinx.serialization.json.Json, notificationApi: aw.b_2<*>, eventLogHelper: EventLogHelper) : this(19) {
    this.first = json
    this.second = notificationApi
    this.third = eventLogHelper
  }

  constructor(repository: ReviewRepository, dataMapper: ReviewDataMapper, otherDataMapper: ReviewDataMapper) : this(8) {
    this.first = repository
    this.second = dataMapper
    this.third = otherDataMapper
  }

  /**
   * Kind 9 differs from the kind-8 constructor above only by its extra Byte parameter, which picks
   * this overload and is not stored.
   */
  constructor(
    repository: ReviewRepository,
    dataMapper: ReviewDataMapper,
    otherDataMapper: ReviewDataMapper,
    marker: Byte,
  ) : this(9) {
    this.first = repository
    this.second = dataMapper
    this.third = otherDataMapper
  }

  /**
   * Kind 21 layout; process() uses t81.c_2 with selector 7 here and selector 5 for kind 20.
   */
  constructor(repository: CatalogRepository, mapper: CatalogMapper, otherMapper: CatalogMapper) : this(21) {
    this.first = repository
    this.second = mapper
    this.third = otherMapper
  }

  constructor(repository: MelmeTecRepository, mapper: ComplaintStepMapper, otherMapper: ComplaintStepMapper) : this(20) {
    this.first = repository
    this.second = mapper
    this.third = otherMapper
  }

  /**
   * Kind 26 layout, matched in process() by uo0.b_2 with selector 20.
   */
  constructor(repository: MelmeTecRepository, mapper: ComplaintFormMapper, otherMapper: ComplaintFormMapper) : this(26) {
    this.first = repository
    this.second = mapper
    this.third = otherMapper
  }

  /**
   * Kind 29 has no branch of its own in process(), so it takes the else branch.
   */
  constructor(
    melmeTecRepository: MelmeTecRepository,
    mapper: MelmeTecMapper,
    otherMapper: MelmeTecMapper,
  ) : this(29) {
    this.first = melmeTecRepository
    this.second = mapper
    this.third = otherMapper
  }

  /**
   * Kind 28 is the WebSocket client. third stays null until connect succeeds, so frames and send
   * throw IllegalStateException before that.
   */
  constructor(headers: Map<*, *>, client: io.ktor.client.HttpClient) : this(28) {
    this.first = headers
    this.second = client
  }

  /**
   * Kind 4 layout, matched in process() by py0.a_2 with selector 16.
   */
  constructor(
    repository: ProductDetailRepository,
    detailConfig: DetailConfig,
    analyticsApiProvider: AnalyticsApiProvider,
  ) : this(4) {
    this.first = repository
    this.second = detailConfig
    this.third = analyticsApiProvider
  }

  /**
   * Kind 3 layout, matched in process() by py0.a_2 with selector 10.
   */
  constructor(
    detailReviewRepository: ReviewRepository,
    cartItemsRepository: CartItemsRepository,
    productDetailRepository: ProductDetailRepository,
  ) : this(3) {
    this.first = detailReviewRepository
    this.second = cartItemsRepository
    this.third = productDetailRepository
  }

  /**
   * Kind 12 stores the pool in second, the parsers in third and a wrapper around the stream in
   * first. The non-null checks run before each slot is assigned, so a null pool or parser list
   * throws before anything is stored.
   */
  constructor(stream: InputStream, parsers: ArrayList<*>, pool: lb.f_2) : this(12) {
    com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null")
    this.second = pool
    com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null")
    this.third = parsers
    this.first = fj0.g_2(stream, pool)
  }

  /**
   * Kind 14 is the capture buffer. second is a private lock object, first a deque sized for three
   * images, third the callback checked in onImageCaptured.
   */
  constructor(callback: ui.e_2) : this(14) {
    this.second = Any()
    this.first = java.util.ArrayDeque<Any?>(3)
    this.third = callback
  }

  /**
   * Kind 24 layout for showNotification: executor in first, service in second, message properties
   * in third.
   */
  constructor(service: FirebaseMessagingService, properties: db.d_2, executor: ExecutorService) : this(24) {
    this.first = executor
    this.second = service
    this.third = properties
  }

  /**
   * Kind 13 orders its slots differently from kind 12: pool in first, parsers in second,
   * descriptor wrapper in third. The else branches of the image readers rely on this order.
   */
  constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, pool: lb.f_2) : this(13) {
    com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null")
    this.first = pool
    com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null")
    this.second = parsers
    this.third = ib.i_2(descriptor)
  }

  /**
   * Kind 17 layout; linkSurfaceOutput reads the camera from second.
   */
  constructor(camera: l0.b0_2, processor: t0.b_2) : this(17) {
    this.second = camera
    this.first = processor
  }

  /**
   * Reads the session that connect stored in third. It throws the same IllegalStateException when
   * no session exists or when its b() returns null.
   */
  override fun frames(): Flow<*> {
    val session = third as io.ktor.websocket.t_2?
    if (session != null) {
      val incoming = session.b()
      if (incoming != null) {
        return app.flow3.BlockOperatorFlow(wu0.f0_2(af1.d_2(incoming, false), 16), q01.d_2(3, 28, null))
      }
    }
    throw IllegalStateException("WebSocket connection has not been started")
  }

  /**
   * An EOFException while sending becomes an IllegalStateException with the original as cause;
   * other failures propagate unchanged.
   */
  override suspend fun send(data: ByteArray) {
    try {
      val session = third as io.ktor.websocket.t_2?
        ?: throw IllegalStateException("WebSocket connection has not been started")
      session.b0(io.ktor.websocket.j_2(data))
    } catch (e: EOFException) {
      throw IllegalStateException("WebSocket connection has been closed", e)
    }
  }

  /**
   * Does nothing when connect never stored a session. third is not cleared here, so frames and
   * send still find the session afterwards.
   */
  override suspend fun close() {
    val session = third as io.ktor.websocket.t_2?
    if (session != null) {
      of_2.b(session)
    }
  }

  override fun k(): Any? = null

  /**
   * Each branch passes null, this handler and a selector number to the step factory. Kinds with no
   * branch (for example 1, 12 or 29) fall to w40.p_2 with selector 20. transformLatest cancels the
   * running block for an upstream value as soon as a newer value arrives.
   */
  override fun Flow<*>.process(): Flow<*> {
    val handler = this@MultiTaskHandler
    return when (kind) {
      0 -> this.transformLatest(n1.n_2(null, handler, 12))
      2 -> b9.s_2.F(
        this,
        p3_2(
          handler,
          null,
          11,
        ),
      )

      3 -> this.transformLatest(py0.a_2(null, handler, 10))
      4 -> this.transformLatest(py0.a_2(null, handler, 16))
      5 -> this.transformLatest(j1_2(null, handler, 0))
      7 -> this.transformLatest(py0.a_2(null, handler, 29))
      8 -> b9.s_2.F(
        this,
        p3_2(
          handler,
          null,
          12,
        ),
      )

      9 -> b9.s_2.F(
        this,
        p3_2(
          handler,
          null,
          13,
        ),
      )

      10 -> this.transformLatest(qe0.i_2(null, handler, 24))
      11 -> this.transformLatest(r51.f_2(null, handler, 2))
      18 -> this.transformLatest(s70.b_2(null, handler, 21))
      20 -> this.transformLatest(t81.c_2(null, handler, 5))
      21 -> this.transformLatest(t81.c_2(null, handler, 7))
      26 -> this.transformLatest(uo0.b_2(null, handler, 20))
      else -> this.transformLatest(w40.p_2(null, handler, 20))
    }
  }

  /**
   * These getters return whatever the slots hold, null when unset; a slot holding another type
   * fails the cast.
   */
  override fun d(): Uri? = first as Uri?
  override fun f(): Uri? = third as Uri?
  override fun getDescription(): ClipDescription? = second as ClipDescription?

  override fun b(comment: String) = Unit
  /**
   * This and the neighbouring overrides discard their input, so only text (h), opening tags (n)
   * and closing tags (o) change the output.
   */
  override fun c(name: String, value: String, quote: String?) = Unit
  override fun g(name: String, data: String?) = Unit
  override fun l(name: String) = Unit
  override fun e() = Unit
  /**
   * Text goes in unchanged, and mark offsets are positions in this buffer. For example, after "Hi
   * " the next opening tag records offset 3.
   */
  override fun h(text: String) {
    (first as StringBuilder).append(text)
  }

  override suspend fun connect(url: String) {
    var target = url
    if (target.startsWith("https")) {
      target = "wss" + target.substring(5)
    } else if (target.startsWith("http")) {
      target = "ws" + target.substring(4)
    }
    val client = second as io.ktor.client.HttpClient
    ob1.x_2.a(client, vb1.h_2.c)
    val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()
    val request = io.ktor.client.request.HttpRequestBuilder()
    val urlBuilder = request.a
    urlBuilder.d = bc1.t0_2.e
    urlBuilder.f(urlBuilder.e().b)
    bc1.s0_2.b(urlBuilder, target)
    // Copies the headers from first onto the request before the statement is built.
    sf.b(request, first as Map<*, *>)
    val timeout = ob1.z0_2()
    // Long.MAX_VALUE is the value given to the timeout object that is attached to the request
    // next.
    timeout.b(Long.MAX_VALUE)
    request.d(ob1.y0_2.a, timeout)
    val statement = io.ktor.client.statement.HttpStatement(request, client)
    // The statement and the deferred are handed to a coroutine launched in the client's scope, and
    // the value obtained from the deferred becomes the session in third.
    client.launch(block = cs0.e_2(statement, deferred, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    this.third = deferred.y() as io.ktor.websocket.t_2
    val session = third as io.ktor.websocket.t_2?
    if (session != null) {
      // ensureActive throws CancellationException if the session's job is no longer active, so
      // connect fails instead of returning with a dead session.
      session.coroutineContext.ensureActive()
    }
  }

  /**
   * Records the current text length as the span start. The matching close in o uses this offset
   * with the length at that moment as the end.
   */
  fun addMark(builder: StringBuilder, mark: MarkObject) {
    val marks = second as ArrayDeque<Pair<Int, MarkObject>>
    marks.addLast(builder.length to mark)
  }

  /**
   * Block tags append their separators at once, and inline tags push a mark. An "a" without href
   * pushes nothing, so its closing tag only finds an earlier link mark that is still open.
   */
  override fun n(name: String, attributes: Map<String, String>) {
    // Tags not listed here, including "ul", add nothing on opening.
    val sb = first as StringBuilder
    when (name) {
      "b", "strong" -> addMark(sb, MarkObject.Strong())
      "i", "em", "cite", "dfn" -> addMark(sb, MarkObject.Em())
      "u" -> addMark(sb, MarkObject.U())
      "sup" -> addMark(sb, MarkObject.Sup())
      "sub" -> addMark(sb, MarkObject.Sub())
      "br" -> sb.append("\n")
      "p" -> sb.append("\n")
      "li" -> sb.append("\n\t• ")
      "blockquote" -> sb.append("„")
      "s", "strike" -> addMark(sb, MarkObject.Strike())
      "ins" -> addMark(sb, MarkObject.Ins())
      "del" -> addMark(sb, MarkObject.Del())
      "a" -> attributes["href"]?.let { addMark(sb, MarkObject.A(it)) }
    }
  }

  /**
   * Closing a tag uses the most recent open mark of the same type. That mark is removed from the
   * deque once its spans are added.
   */
  override fun o(name: String) {
    // Closing "br" or "li" has no effect, and a close with no matching open mark is ignored. For
    // nested "<b>a<b>b</b>c</b>", the inner close takes the Strong mark at offset 1, so the outer
    // close then finds the one at offset 0 and spans 0..3.
    val marks = second as ArrayDeque<Pair<Int, MarkObject>>
    val sb = first as StringBuilder
    when (name) {
      "b", "strong" -> marks
        .lastOrNull { it.second is MarkObject.Strong }
        ?.let { addSpans(sb, it.first, it.second) }
      "i", "em", "cite", "dfn" -> marks
        .lastOrNull { it.second is MarkObject.Em }
        ?.let { addSpans(sb, it.first, it.second) }
      "u" -> marks
        .lastOrNull { it.second is MarkObject.U }
        ?.let { addSpans(sb, it.first, it.second) }
      "sup" -> marks
        .lastOrNull { it.second is MarkObject.Sup }
        ?.let { addSpans(sb, it.first, it.second) }
      "sub" -> marks
        .lastOrNull { it.second is MarkObject.Sub }
        ?.let { addSpans(sb, it.first, it.second) }
      "p" -> sb.append("\n\n")
      "ul" -> sb.append("\n")
      "blockquote" -> sb.append("“")
      "del" -> marks
        .lastOrNull { it.second is MarkObject.Del }
        ?.let { addSpans(sb, it.first, it.second) }
      "ins" -> marks
        .lastOrNull { it.second is MarkObject.Ins }
        ?.let { addSpans(sb, it.first, it.second) }
      "s", "strike" -> marks
        .lastOrNull { it.second is MarkObject.Strike }
        ?.let { addSpans(sb, it.first, it.second) }
      "a" -> marks
        .lastOrNull { it.second is MarkObject.A }
        ?.let { addSpans(sb, it.first, it.second) }
    }
  }

  /**
   * end is the current text length, so empty tags such as "<b></b>" give a span with start equal
   * to end.
   */
  fun addSpans(builder: StringBuilder, start: Int, mark: MarkObject) {
    val end = builder.length
    (second as ArrayDeque<Pair<Int, MarkObject>>).remove(start to mark)
    val spans = third as ArrayList<FormatSpan>
    // Each mark maps to its span types. For "ab<del>cd</del>", start 2 and end 4 give both a
    // strikethrough and a DELETED highlight over 2..4.
    val list = when (mark) {
      is MarkObject.Strong -> listOf(BoldSpan(start, end))
      is MarkObject.Em -> listOf(ItalicSpan(start, end))
      is MarkObject.A -> listOf(LinkSpan(mark.href, start, end))
      is MarkObject.Del -> listOf(
        StrikethroughSpan(start, end),
        HighlightSpan(HighlightType.DELETED, start, end),
      )
      is MarkObject.Ins -> listOf(HighlightSpan(HighlightType.INSERTED, start, end))
      is MarkObject.Strike -> listOf(StrikethroughSpan(start, end))
      is MarkObject.Sub -> listOf(SubscriptSpan(start, end))
      is MarkObject.Sup -> listOf(SuperscriptSpan(start, end))
      is MarkObject.U -> listOf(UnderlineSpan(start, end))
    }
    spans.addAll(list)
  }

  /**
   * The camera is passed to f0.g_2 only when input.c is true, otherwise null. The rotation and
   * crop come from the entry's key.
   */
  fun linkSurfaceOutput(input: t0.j_2, entry: Map.Entry<*, *>) {
    val output = entry.value as t0.j_2
    Objects.toString(output)
    hc.c("SurfaceProcessorNode")
    val size = input.g.a
    val key = entry.key as v0.b_2
    val cropRect = key.d
    val camera = if (input.c) second as l0.b0_2 else null
    val outputInfo = f0.g_2(size, cropRect, camera, key.f, key.g)
    val rotationDegrees = key.c
    g6_2.a()
    output.a()
    // output.j is set to true right after this check, so a second call with the same output
    // reaches the check with j already true.
    te1.a_2.q("Consumer can only be linked once.", !output.j)
    output.j = true
    val settable = output.l
    // The result of output.l.c() is chained through t0.e_2 on the v6_2.d() executor, and the
    // callback attached below also runs on an executor from v6_2.d().
    val future = o0.h_2.g(settable.c(), t0.e_2(output, settable, rotationDegrees, outputInfo, null), v6_2.d())
    val callback = kc0.j_2(this, 21, output)
    val executor = v6_2.d()
    future.a(o0.g_2(future, 0, callback), executor)
  }

  override fun toString(): String {
    if (kind != 23) {
      return super.toString()
    }
    val str = third as String?
    val str2 = second as String?
    val sb = StringBuilder("NavDeepLinkRequest{")
    val uri = first as Uri?
    if (uri != null) {
      sb.append(" uri=")
      sb.append(uri.toString())
    }
    if (str2 != null) {
      sb.append(" action=")
      sb.append(str2)
    }
    if (str != null) {
      sb.append(" mimetype=")
      sb.append(str)
    }
    sb.append(" }")
    return sb.toString()
  }

  /**
   * Kind 12 resets the shared stream before delegating, so getOrientation, getImageType and
   * decodeBitmap can run one after another on the same stream.
   */
  @Throws(IOException::class)
  fun getOrientation(): Int {
    when (kind) {
      12 -> {
        val parsers = third as List<hb.c_2>
        val stream = (first as fj0.g_2).b as rb.t_2
        stream.reset()
        return oe_2.b(parsers, stream, second as lb.f_2)
      }
      else -> {
        val list = second as List<*>
        val opener = third as ib.i_2
        val pool = first as lb.f_2
        val size = list.size

        // Other kinds try the parsers in list order, each on a new stream over the file
        // descriptor. The first result other than -1 wins, and an empty list gives -1.
        for (i1 in 0 until size) {
          val parser = list[i1] as hb.c_2
          var stream: rb.t_2? = null
          val orientation: Int
          try {
            stream = rb.t_2(
              FileInputStream(
                (opener.a as fj0.g_2).o0().fileDescriptor,
              ),
              pool,
            )
            orientation = parser.c(stream, pool)
          } catch (origin: Throwable) {
            if (stream != null) {
              try {
                stream.close()
              } catch (ioe: IOException) {
              }
            }
            (opener.a as fj0.g_2).o0()
            throw origin
          }
          try {
            stream?.close()
          } catch (ioe: IOException) {
          }
          (opener.a as fj0.g_2).o0()
          if (orientation != -1) {
            return orientation
          }
        }

        return -1
      }
    }
  }

  /**
   * Follows the same path as getOrientation but keeps the first type other than UNKNOWN, and falls
   * back to UNKNOWN when no parser recognises the data or the list is empty.
   */
  @Throws(IOException::class)
  fun getImageType(): ImageType {
    when (kind) {
      12 -> {
        val parsers = third as List<hb.c_2>
        val stream = (first as fj0.g_2).b as rb.t_2
        stream.reset()
        return oe_2.d(parsers, stream, second as lb.f_2)
      }
      else -> {
        val list = second as List<*>
        val opener = third as ib.i_2
        val pool = first as lb.f_2
        val size = list.size

        for (i1 in 0 until size) {
          val parser = list[i1] as hb.c_2
          var stream: rb.t_2? = null
          val type: ImageType
          try {
            stream = rb.t_2(
              FileInputStream(
                (opener.a as fj0.g_2).o0().fileDescriptor,
              ),
              pool,
            )
            type = parser.b(stream)
          } catch (origin: Throwable) {
            if (stream != null) {
              try {
                stream.close()
              } catch (ioe: IOException) {
              }
            }
            (opener.a as fj0.g_2).o0()
            throw origin
          }
          try {
            stream?.close()
          } catch (ioe: IOException) {
          }
          (opener.a as fj0.g_2).o0()
          if (type != ImageType.UNKNOWN) {
            return type
          }
        }

        return ImageType.UNKNOWN
      }
    }
  }

  /**
   * BitmapFactory returns null when the data cannot be decoded. options may be null, in which case
   * the decoder uses its defaults.
   */
  fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
    when (kind) {
      12 -> {
        val t = (first as fj0.g_2).b as rb.t_2
        t.reset()
        return BitmapFactory.decodeStream(t, null, options)
      }
      else -> {
        val fileDescriptor = ((third as ib.i_2).a as fj0.g_2).o0().fileDescriptor
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
      }
    }
  }

  /**
   * Keeps an image only when autofocus is locked or passively focused and both exposure and white
   * balance have converged. Any other image, including one with no metadata, is closed straight
   * away.
   */
  @Throws(Exception::class)
  fun onImageCaptured(image: f0.z0_2) {
    var removed: Any? = null
    val info = image.a0()
    val result: l0.s_2? = if (info is p0.c_2) info.a else null

    if (result == null ||
      (result.n() != androidx.camera.core.impl.CameraCaptureMetaData.AfState.LOCKED_FOCUSED && result.n() != androidx.camera.core.impl.CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) ||
      result.j() != androidx.camera.core.impl.CameraCaptureMetaData.AeState.CONVERGED || result.d() != androidx.camera.core.impl.CameraCaptureMetaData.AwbState.CONVERGED
    ) {
      // the remove callback has to be present
      third as ui.e_2
      // Closed here because it is never stored and nothing else holds it.
      image.close()
      return
    }
    // The newest image goes to the front and at most three are kept. With [C, B, A] buffered, D
    // yields [D, C, B], and A is closed after the lock is released.
    synchronized(second!!) {
      if ((first as java.util.ArrayDeque<*>).size >= 3) {
        removed = popLast()
      }
      (first as java.util.ArrayDeque<Any?>).addFirst(image)
    }
    if ((third as ui.e_2?) != null && removed != null) {
      (removed as f0.z0_2).close()
    }
  }

  /**
   * Takes the lock object in second; Java monitors are reentrant, so the call from inside
   * onImageCaptured's block does not deadlock. removeLast throws NoSuchElementException on an
   * empty deque.
   */
  fun popLast(): Any {
    synchronized(second!!) {
      return (first as java.util.ArrayDeque<Any>).removeLast()
    }
  }

  /**
   * For a v5.g_2, its d() name is looked up in second before first, so a name present in both
   * returns the second map's value(). A v5.e_2 returns its e(); every other case gives 0.0.
   */
  fun getFloatValue(c: v5.c_2): Float {
    val integers = first as HashMap<*, *>
    val variables = second as HashMap<*, *>
    if (c is v5.g_2) {
      val name: String = c.d()
      if (variables.containsKey(name)) {
        return (variables[name] as w5.d_2).value()
      }
      if (integers.containsKey(name)) {
        return (integers[name] as Int).toFloat()
      }
    } else if (c is v5.e_2) {
      return c.e()
    }

    return 0.0f
  }

  /**
   * Returns true without posting when the "gcm.n.noui" check on the properties passes.
   */
  fun showNotification(): Boolean {
    if ((third as db.d_2).a("gcm.n.noui")) {
      return true
    }

    val context: Context = second as FirebaseMessagingService
    // The foreground check is skipped when the keyguard is active or the process list is null. If
    // this process is found at foreground importance, the method returns false and posts nothing.
    run {
      val keyguardManager = context.getSystemService(
        Context.KEYGUARD_SERVICE,
      ) as KeyguardManager
      if (keyguardManager.inKeyguardRestrictedInputMode()) {
        return@run
      }

      val myPid = android.os.Process.myPid()
      val appProcesses =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
          ?: return@run
      for (processInfo: ActivityManager.RunningAppProcessInfo in appProcesses) {
        if (processInfo.pid == myPid) {
          if (processInfo.importance
            == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          ) {
            return false
          }
          break
        }
      }
    }
    // An empty or malformed "gcm.n.image" value leaves download null, so the notification is
    // posted without a picture.
    val imageUrl = (third as db.d_2).l("gcm.n.image")
    val download: ui.o_2? = if (!TextUtils.isEmpty(imageUrl)) {
      try {
        ui.o_2(URL(imageUrl))
      } catch (malformedUrlException: MalformedURLException) {
        null
      }
    } else {
      null
    }
    if (download != null) {
      val executorService = first as ExecutorService

      val taskSource: ve.h_2<Bitmap?> = ve.h_2<Bitmap?>()
      // The fetch task runs on the executor from first, and download.c keeps the task the wait
      // below blocks on.
      download.b = executorService.submit(
        t0.k_2(
          download,
          3,
          taskSource,
        ),
      )
      download.c = taskSource.a
    }

    val notificationInfo = ui.f_2.a(second as FirebaseMessagingService, third as db.d_2)
    val builder = notificationInfo.b as g6.r_2
    if (download != null) {
      try {
        val task = download.c
        md.z_2.i(task)
        // Waits at most 5 seconds. On timeout or interruption the download is closed, and
        // interruption also restores the thread's interrupt flag; an execution failure is ignored.
        // In each of these cases the notification is still posted without the picture.
        val bitmap = yj.h_2.k(
          task,
          5L,
          TimeUnit.SECONDS,
        ) as Bitmap?
        builder.k(bitmap)
        val style = g6.o_2(1)
        // The picture slot of the style gets an icon wrapping the bitmap, or null when the fetch
        // yielded no bitmap.
        style.c = (if (bitmap == null) null else IconCompat(1).also { it.b = bitmap })
        style.d = null
        style.e = true
        builder.r(style)
      } catch (e: ExecutionException) {
        Objects.toString(e.cause)
      } catch (e: InterruptedException) {
        download.close()
        Thread.currentThread().interrupt()
      } catch (unused: TimeoutException) {
        download.close()
      }
    }

    ((second as FirebaseMessagingService)
      .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
      .notify(
        notificationInfo.c as String,
        0,
        (notificationInfo.b as g6.r_2).b(),
      )
    return true
  }

  private fun noOp() {
  }

  /**
   * For kind 12, copies t.a.size into t.c while holding the stream's monitor; all other kinds do
   * nothing.
   */
  fun updateLength() {
    when (kind) {
      12 -> {
        val t = (first as fj0.g_2).b as rb.t_2
        synchronized(t) {
          t.c = t.a.size
        }
      }
      else -> {}
    }
  }

  /**
   * From attempt 3 onward it reports SUCCESS without any request. Earlier attempts send a patch
   * and return RETRY on any failure, so attempt 0 failing gives RETRY and a later attempt 3 ends
   * the cycle.
   */
  suspend fun takeResult(attempt: Int, params: NotificationReadParams): WorkOutcome {
    if (attempt >= 3) {
      return WorkOutcome.SUCCESS
    }
    val json = first as kotlinx.serialization.json.Json
    val notification = params.notification
    val readNotification = notification.copy(isRead = true)
    // The stored notification and a copy with isRead set to true both pass through json.d with the
    // same serializer, and their diff is the patch body.
    val patch = JsonDiff.diff(
      json.d(InboxNotification.serializer(), notification),
      json.d(InboxNotification.serializer(), readNotification),
    ).toString()
    val body = json.c(xf1.f_2.serializer(), patch) as xf1.f_2

    // runCatching catches every Throwable from the API lookup, the URL resolution and the request,
    // including cancellation, and each becomes RETRY.
    val result = runCatching {
      val api = (second as aw.b_2<*>).get() as InboxNotificationApi
      val url = SelfLinkResolver.resolveUrl(
        notification.self,
        third as EventLogHelper,
      )
      api.patchNotification(url, body)
    }

    if (result.exceptionOrNull() != null) {
      return WorkOutcome.RETRY
    }
    return WorkOutcome.SUCCESS
  }

  companion object {
    @JvmStatic
    fun describeAppAndDevice(handler: MultiTaskHandler): String {
      val app: App = (handler.second as DefaultAppProvider).getApp()
      val device: Device = (handler.third as DeviceProvider).getDevice()
      return "$app $device"
    }
  }
}
