/*
 * Drives the app's dynamics screens through Robolectric against a backend whose store the tests
 * read and change directly. Each test registers its own users through helpers, signs in, then taps
 * real views and waits for the rows or dialogs to update. Results are checked in the server's
 * collections (dynamics, likes, follows, comments) as well as on screen. Posts carry a
 * per-instance tag, so rows left by other tests are filtered out by text prefix.
 */
package com.elrarex.whaleslove

import android.app.Activity
import android.app.AppOpsManager
import android.graphics.Bitmap
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrarex.whaleslove.bean.event.DynamicListEvent
import com.elrarex.whaleslove.ui.activity.CommentsInfoActivity
import com.elrarex.whaleslove.ui.activity.CommentsInfoNodeRVActivity
import com.elrarex.whaleslove.ui.activity.CommentsNodeRVActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.MyDynamicActivity
import com.elrarex.whaleslove.ui.activity.ReleaseDynamicActivity
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.ui.fragment.MainDynamicListFragment
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The dynamics feed, likes and follows, a user's dynamics, publishing, comments and reply threads, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class DynamicsTest {
    /**
     * Read through on every use; the store is shared by every test here and this class never
     * clears it.
     */
    private val server get() = Backend.server
    /**
     * The suffix is the last five digits of nanoTime: 123456789 gives "动态56789". posts() keeps
     * only rows whose text starts with this tag.
     */
    private val tag = "动态" + System.nanoTime() % 100000
    private lateinit var me: String
    private lateinit var main: MainActivity

    /** Registers an author who is a member (set in the server's store) and posts the given dynamics; returns the author's id. */
    private fun author(vararg dynamics: String): String {
        // Registers a new user with a fresh phone number and an author profile, returning its
        // session token.
        val token = Backend.user(MainScreensTest.phone(), profile = """{"nickname":"作者$tag","headImgUrl":"http://img/b.png","gender":"0"}""")
        // server.sessions maps token to user id, and the member flag is written straight into that
        // user's record.
        server.users[server.sessions[token]]!!["isMember"] = "1"
        // Each argument is a JSON body posted in order with the author's token, so the last one is
        // the newest dynamic.
        dynamics.forEach { Backend.call("/dynamic/release", it, token) }
        return server.sessions[token]!!
    }

    private fun signIn(member: Boolean = false) {
        val token = Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE)
        if (member) server.users[server.sessions[token]]!!["isMember"] = "1"
        // me holds the signed-in user's id; later assertions compare server records against it.
        me = signInAs(token)
        main = openMain()
    }

    /** The recommended feed (key 0) of the dynamics tab. */
    private fun feed(): RecyclerView {
        // Switches Main to the dynamics tab first, so its fragment and child fragments exist.
        main.tab(2)
        // The tab fragment is found by tag "2", and the list fragment among its children by the
        // "key" argument; first throws if none matches.
        return main.supportFragmentManager.findFragmentByTag("2")!!.childFragmentManager.fragments
            .first { it is MainDynamicListFragment && it.requireArguments().getInt("key") == 0 }.requireView().findViewById(R.id.recycler_view)
    }

    /** The rows of list whose text (tv_remark) starts with tag. */
    private fun posts(list: RecyclerView) = rows(list).filter { it.findViewById<TextView?>(R.id.tv_remark)?.text?.startsWith(tag) == true }

    /**
     * A text-only dynamic (type "0") whose word starts with the tag.
     */
    private fun word(text: String) = """{"word":"$tag$text","type":"0"}"""

    /** Posts content on the newest dynamic as the signed-in user, as a reply to comment pid when given; returns its id. */
    private fun comment(content: String, pid: String? = null): String {
        // With pid "c1" the body becomes {"dynamicId":"…","content":"…","pid":"c1","type":"1"};
        // without it no pid or type is sent.
        val reply = if (pid == null) "" else ""","pid":"$pid","type":"1""""
        // Targets server.dynamics.last(), the most recently stored dynamic, and uses the token the
        // app saved at sign-in. The response's "id" is returned for later replies.
        return com.google.gson.JsonParser.parseString(Backend.call("/dynamic/commentOrReply",
            """{"dynamicId":"${server.dynamics.last()["dynamicId"]}","content":"$content"$reply}""",
            com.common.basic.utils.MMKVUtils.getInstance().token)).asJsonObject["id"].asString
    }

    /** The detail of the newest feed row, opened as a tap on it does. */
    private fun detail(): CommentsNodeRVActivity {
        // The list loads asynchronously, so the first tagged row is awaited before it is tapped.
        val list = feed()
        waitUntil { posts(list).isNotEmpty() }
        posts(list)[0].performClick()
        return opened(main, CommentsNodeRVActivity::class.java)
    }

    /** Writes text in the reply dialog that the last tap opened and publishes it. */
    private fun reply(text: String) {
        // The last matching dialog is the newest one to have the comment field, which matters when
        // several reply dialogs have been shown.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View?>(R.id.et_detail_page_do_comment) != null }
        dialog.findViewById<EditText>(R.id.et_detail_page_do_comment).setText(text)
        dialog.findViewById<View>(R.id.btn_publish).performClick()
    }

    /**
     * Sets the all-files app op to allowed for this app's uid before any file is picked on the
     * release screen.
     */
    private fun allowAllFiles() = RuntimeEnvironment.getApplication().let { app ->
        app.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /**
     * The tall screen lets all three rows be laid out at once; RecyclerView creates children only
     * for visible rows.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    fun feedShowsTheServersDynamicsWithTheirKinds() {
        // Posts a text dynamic, a two-image one (type "4", URLs joined by ';') and a video (type
        // "2" with a cover), in that order.
        author(word("文字"), """{"word":"${tag}图片","type":"4","photosUrl":"http://img/1.png;http://img/2.png"}""",
            """{"word":"${tag}视频","type":"2","videoUrl":"http://img/v.mp4","coverUrl":"http://img/c.jpg"}""")
        signIn()
        val list = feed()
        waitUntil { posts(list).size == 3 }
        // Newest first, so the order is the reverse of posting.
        assertEquals(listOf("视频", "图片", "文字").map { tag + it }, posts(list).map { it.findViewById<TextView>(R.id.tv_remark).text.toString() })
        // Only the video row has a js_video view, and only the image row has the nine-grid view;
        // the text row has neither.
        assertEquals(listOf(true, false, false), posts(list).map { it.findViewById<View?>(R.id.js_video) != null })
        assertEquals(listOf(false, true, false), posts(list).map { it.findViewById<View?>(R.id.nine_grid_view) != null })
        assertEquals("作者$tag", posts(list)[0].findViewById<TextView>(R.id.tv_name).text)
    }

    @Test
    fun likeFlipsTheServersCountAndTheRowAndFollowFollowsTheAuthor() {
        val author = author(word("点赞"))
        signIn()
        val list = feed()
        waitUntil { posts(list).size == 1 }
        // A lambda rather than a value, so each call finds the view in the current row after a
        // rebind.
        val like = { posts(list)[0].findViewById<TextView>(R.id.tv_like) }
        like().performClick()
        waitUntil { like().text == "1" && like().isActivated }
        // A like is stored as a list whose first item is the liker's id.
        assertEquals(1, server.likes.count { it[0] == me })
        like().performClick()
        waitUntil { like().text == "0" && !like().isActivated }
        assertTrue(server.likes.none { it[0] == me })

        // Follow is tapped on the same row after the like has been undone.
        posts(list)[0].findViewById<View>(R.id.tv_attention).performClick()
        waitUntil { posts(list)[0].findViewById<TextView>(R.id.tv_attention).text == "已关注" }
        assertTrue(server.follows.contains(listOf(me, author)))
    }

    @Test
    fun aUsersDynamicsOpenFromTheirPage() {
        val author = author(word("一"), word("二"))
        signIn()
        // The page is opened with the author's id under "userInfo" inside a Bundle stored as extra
        // "key".
        val page = Robolectric.buildActivity(UserDetailsActivity::class.java, android.content.Intent()
            .putExtra("key", android.os.Bundle().apply { putString("userInfo", author) })).setup().get()
        val strip = page.findViewById<RecyclerView>(R.id.rv_nine_grid_view)
        // One strip cell per dynamic: two were posted, so two cells.
        waitUntil { strip.childCount == 2 }
        strip.getChildAt(0).performClick()
        val theirs = opened(page, MyDynamicActivity::class.java)
        val list = theirs.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { posts(list).size == 2 }
        assertEquals(listOf("二", "一").map { tag + it }, posts(list).map { it.findViewById<TextView>(R.id.tv_remark).text.toString() })

        // Reloaded after the author's dynamics are gone, the list empties.
        server.dynamics.removeIf { it["userId"] == author }
        // Posting the event triggers the reload; null is passed as the event's argument.
        EventBus.getDefault().post(DynamicListEvent(null))
        waitUntil { posts(list).isEmpty() }
    }

    @Test
    fun onlyAMemberPublishesAndTheFeedShowsTheNewDynamic() {
        // Must come before any picking on the release screen.
        allowAllFiles()
        signIn()
        main.tab(2)
        main.findViewById<View>(R.id.tv_post).performClick()
        val refused = opened(main, ReleaseDynamicActivity::class.java)
        refused.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        // A non-member is refused on the client side with a toast, and nothing reaches the store.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_activate_membership), ShadowToast.getTextOfLatestToast())
        // Runs any pending main-thread work before the store is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(server.dynamics.none { it["userId"] == me })

        // The member state is set in the server's store; the Mine tab then brings it to the app.
        server.users[me]!!["isMember"] = "1"
        // The Mine tab reloads the profile; the wait ends once the local user model reports VIP.
        main.tab(4)
        // Until this holds, publishing would be refused as before.
        waitUntil { com.tencent.liteav.basic.UserModelManager.getInstance().userModel.isVip }
        val list = feed()
        main.findViewById<View>(R.id.tv_post).performClick()
        val release = opened(main, ReleaseDynamicActivity::class.java)
        release.findViewById<EditText>(R.id.et_dynamic).setText(tag + "两张图")
        // Three images with one-byte contents 1, 2 and 3 are picked into the add cell.
        pick(release, addCell(release.findViewById(R.id.recycler_view)), ".png", byteArrayOf(1), byteArrayOf(2), byteArrayOf(3))
        // Removes the third image in the preview, so two are uploaded.
        deleteInPreview(release, 2)
        release.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        waitUntil { release.isFinishing }
        waitUntil { posts(list).isNotEmpty() }
        assertEquals(tag + "两张图", posts(list)[0].findViewById<TextView>(R.id.tv_remark).text)
        @Suppress("UNCHECKED_CAST")
        val photos = server.dynamics.last()["photosUrl"] as List<String>
        // Each stored URL is downloaded, and its bytes must be [1] and [2], the images kept after
        // the deletion.
        assertEquals(listOf(listOf(1), listOf(2)), photos.map { url -> java.net.URL(url).readBytes().map { it.toInt() } })

        // A video goes up with a cover made from its first frame.
        main.findViewById<View>(R.id.tv_post).performClick()
        val release2 = opened(main, ReleaseDynamicActivity::class.java)
        val video = pick(release2, addCell(release2.findViewById(R.id.recycler_view)), ".mp4", byteArrayOf(7)).single()
        // Gives the metadata retriever a 4x4 frame at time 1 for the picked video, so a cover
        // image can be made from it.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        release2.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        waitUntil { release2.isFinishing }
        val posted = server.dynamics.last()
        assertEquals("2", posted["type"])
        // The video keeps its .mp4 extension and the cover is stored as .jpg.
        assertTrue((posted["videoUrl"] as String).endsWith(".mp4") && (posted["coverUrl"] as String).endsWith(".jpg"))
    }

    @Test
    fun commentAndReplyAreStoredUnderTheRightParent() {
        author(word("评论"))
        signIn()
        // Comments on the author's dynamic, which is the newest in the store, before the detail
        // opens.
        comment("沙发")
        val detail = detail()
        val comments = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Posting only once the list has loaded: a first page that arrives later replaces the list.
        waitUntil { texts(comments).contains("沙发") }
        detail.findViewById<View>(R.id.tv_detail_page_do_comment).performClick()
        // Whitespace-only text is rejected like empty text.
        reply("   ") // harmless mistake: an empty comment
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        reply("写得好")
        waitUntil { ShadowToast.showedToast("评论成功") }
        // A top-level comment is stored with type "0" and fromId set to the signed-in user.
        val root = server.comments.last()
        assertEquals(listOf(me, "0", "写得好"), listOf(root["fromId"], root["type"], root["content"]))

        waitUntil { texts(comments).contains("写得好") }

        // A detail opened again loads the new comment from the server rather than from the earlier
        // screen.
        val again = detail().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { texts(again).contains("写得好") }
        val written = rows(again).indexOfFirst { texts(it).contains("写得好") }
        // Tapping the comment's row opens a reply dialog aimed at that comment.
        again.getChildAt(written).findViewById<View>(R.id.cl_item_root).performClick()
        reply("谢谢")
        waitUntil { ShadowToast.showedToast("回复成功") }
        val answer = server.comments.last()
        assertEquals(listOf(root["id"], "1", "谢谢"), listOf(answer["pid"], answer["type"], answer["content"]))
        // Three rows: 沙发, 写得好 and the new reply under it.
        waitUntil { again.childCount == 3 }
        // The reply row shows the sender's nickname, then ": ", then the text.
        assertEquals("小鲸: 谢谢", texts(again.getChildAt(written + 1)).single())
    }

    @Test
    fun theReplyThreadOpensWithTheRootsReplies() {
        author(word("楼中楼"))
        signIn()
        // Each root comment gets one reply ("回" + floor) through its returned id; associateWith
        // keeps insertion order.
        val roots = listOf("一楼", "二楼").associateWith { floor -> comment(floor).also { comment("回$floor", it) } }
        val detail = detail()
        val comments = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Two roots and two replies make four rows.
        waitUntil { comments.childCount == 4 }
        // The second comment's reply: its parent sits at row 2, after the first comment and its reply.
        val floor = roots.keys.single { texts(comments.getChildAt(2)).contains(it) }
        val rootId = roots.getValue(floor)
        // Row 3 is the reply under the root at row 2; tapping it opens that root's thread.
        comments.getChildAt(3).findViewById<View>(R.id.ll_item).performClick()
        val thread = opened(detail, CommentsInfoNodeRVActivity::class.java)
        val replies = thread.findViewById<RecyclerView>(R.id.recycler_view)
        // The thread shows the root first, then its one reply.
        waitUntil { replies.childCount == 2 }
        assertTrue(texts(replies.getChildAt(0)).contains(floor))
        assertEquals("小鲸: 回$floor", texts(replies.getChildAt(1)).single())

        thread.findViewById<View>(R.id.tv_detail_page_do_comment).performClick()
        reply("三楼")
        // A reply written in the thread is stored under the root (pid = rootId), not under the
        // tapped reply.
        waitUntil { replies.childCount == 3 }
        assertEquals(listOf(rootId, "三楼"), server.comments.last().let { listOf(it["pid"], it["content"]) })
    }

    @Test
    fun aReplyToASecondReplyJoinsItsComment() {
        // Built with no intent extras, directly rather than from Main.
        val screen = Robolectric.buildActivity(CommentsInfoActivity::class.java).setup().get()
        val list = screen.findViewById<ExpandableListView>(R.id.comment_expandable_listView)
        screen.findViewById<View>(R.id.tv_detail_page_do_comment).performClick()
        reply("回复一")
        // Flat position of group 0's child 1. It is turned into a child index by subtracting
        // firstVisiblePosition.
        val flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1))
        // Laying out the list creates the child views that getChildAt needs.
        list.layout(0, 0, 1000, 3000)
        // Replying after tapping child 1 adds the new reply to group 0, which then has three
        // children.
        list.performItemClick(list.getChildAt(flat - list.firstVisiblePosition), flat, 0)
        reply("回复二")
        assertEquals(3, list.expandableListAdapter.getChildrenCount(0))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reads Backend.server once before any test in the class runs.
            Backend.server
        }
    }
}
