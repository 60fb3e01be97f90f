// Stand-in for the app's backend (not available here): dynamics (posts), their likes, comments and replies.
package stubserver;

import java.util.*;
import java.util.function.Predicate;

import static stubserver.BackendServer.*;

final class DynamicRoutes {

    private DynamicRoutes() {}

    static void add(BackendServer s) {
        s.on("/dynamic/hot", (p, me) -> page(feed(s, me, d -> true), p));
        s.on("/dynamic/followed", (p, me) -> page(feed(s, me, d -> s.follows.contains(List.of(me.get("id"), d.get("userId")))), p));
        s.on("/dynamic/myDynamic", (p, me) -> page(feed(s, me, d -> me.get("id").equals(d.get("userId"))), p));
        s.on("/dynamic/getTaDetailAll", (p, me) -> {
            Object id = s.user(str(p, "id")).get("id");
            return page(feed(s, me, d -> id.equals(d.get("userId"))), p);
        });
        s.on("/dynamic/detail", (p, me) -> entity(s, dynamic(s, str(p, "dynamicId")), me));
        s.on("/dynamic/thumbsUpOrCancel", (p, me) -> {
            Map<String, Object> d = dynamic(s, str(p, "dynamicId"));
            List<Object> like = List.of(me.get("id"), d.get("dynamicId"));
            boolean liked = !s.likes.remove(like) && s.likes.add(like);
            return Map.of("dynamicId", d.get("dynamicId"), "userId", me.get("id"), "status", liked ? 1 : 0,
                    "thumbsUpNum", String.valueOf(likes(s, d)));
        });
        s.on("/dynamic/release", (p, me) -> {
            if (!"1".equals(me.get("isMember"))) throw fail("请先开通会员");
            String type = str(p, "type"), photos = str(p, "photosUrl"), video = str(p, "videoUrl");
            if ("4".equals(type) && photos.isEmpty() || "2".equals(type) && video.isEmpty()) throw fail("请上传图片或视频");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("dynamicId", String.valueOf(s.dynamics.size() + 1));
            d.put("userId", me.get("id"));
            d.put("type", "4".equals(type) || "2".equals(type) ? type : "0");
            d.put("word", str(p, "word"));
            d.put("photosUrl", "4".equals(type) ? List.of(photos.split(";")) : List.of());
            d.put("videoUrl", "2".equals(type) ? video : "");
            d.put("coverUrl", "2".equals(type) ? str(p, "coverUrl") : "");
            for (String f : List.of("location", "address", "latitude", "longitude")) d.put(f, str(p, f));
            d.put("createTime", now());
            s.dynamics.add(d);
            return "发布成功";
        });
        s.on("/dynamic/getComment", (p, me) -> {
            Object id = dynamic(s, str(p, "dynamicId")).get("dynamicId");
            return page(s.comments.stream().filter(c -> id.equals(c.get("dynamicId")) && c.get("rootId") == null)
                    .map(c -> node(s, c)).toList(), p);
        });
        s.on("/dynamic/getReplyComment", (p, me) -> {
            Object id = comment(s, str(p, "id")).get("id");
            return page(replies(s, id).stream().map(c -> node(s, c)).toList(), p);
        });
        s.on("/dynamic/commentOrReply", (p, me) -> {
            Map<String, Object> d = dynamic(s, str(p, "dynamicId"));
            if (str(p, "content").isBlank()) throw fail("评论内容不能为空");
            Map<String, Object> parent = str(p, "pid").isEmpty() ? null : comment(s, str(p, "pid"));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", String.valueOf(s.comments.size() + 1));
            c.put("dynamicId", d.get("dynamicId"));
            c.put("fromId", me.get("id"));
            c.put("toId", parent != null ? parent.get("fromId") : d.get("userId"));
            c.put("pid", parent != null ? parent.get("id") : null);
            c.put("rootId", parent == null ? null : parent.get("rootId") != null ? parent.get("rootId") : parent.get("id"));
            c.put("type", parent != null ? "1" : "0");
            c.put("content", str(p, "content"));
            c.put("createTime", now());
            s.comments.add(c);
            return node(s, c);
        });
    }

    /** A user's dynamics as their page's strip shows them: {url (photos joined by ";", else the cover or video), type}. */
    static List<Map<String, Object>> strip(BackendServer s, Object userId) {
        return newestFirst(s.dynamics.stream().filter(d -> userId.equals(d.get("userId"))).toList()).stream().map(d -> Map.<String, Object>of(
                "type", d.get("type"),
                "url", "4".equals(d.get("type")) ? String.join(";", photos(d)) : str(d, "coverUrl").isEmpty() ? str(d, "videoUrl") : d.get("coverUrl"))).toList();
    }

    /** The likes that a user's dynamics have received. */
    static long likesReceived(BackendServer s, Object userId) {
        return s.dynamics.stream().filter(d -> userId.equals(d.get("userId"))).mapToLong(d -> likes(s, d)).sum();
    }

    /** The dynamics that match, newest first, as reader sees them. */
    static List<Map<String, Object>> feed(BackendServer s, Map<String, Object> reader, Predicate<Map<String, Object>> which) {
        return newestFirst(s.dynamics.stream().filter(which).toList()).stream().map(d -> entity(s, d, reader)).toList();
    }

    /** A dynamic as a reader sees it: with its author, counts, whether the reader follows the author and liked it. */
    static Map<String, Object> entity(BackendServer s, Map<String, Object> d, Map<String, Object> reader) {
        Map<String, Object> author = s.users.get((String) d.get("userId"));
        Map<String, Object> e = new LinkedHashMap<>(d);
        for (String f : List.of("nickname", "headImgUrl", "gender", "age", "city", "height")) e.put(f, author.get(f));
        e.put("thumbSupNum", String.valueOf(likes(s, d)));
        e.put("commentNum", String.valueOf(s.comments.stream().filter(c -> d.get("dynamicId").equals(c.get("dynamicId"))).count()));
        e.put("follow", s.follows.contains(List.of(reader.get("id"), author.get("id"))) ? "1" : "0");
        e.put("status", s.likes.contains(List.of(reader.get("id"), d.get("dynamicId"))) ? 1 : 0);
        return e;
    }

    /** A comment as the comment lists show it; a root comment carries its replies in commentQuery. */
    static Map<String, Object> node(BackendServer s, Map<String, Object> c) {
        Map<String, Object> from = s.users.get((String) c.get("fromId")), n = new LinkedHashMap<>(c);
        n.put("nickname", from.get("nickname"));
        n.put("fromName", from.get("nickname"));
        n.put("headImgUrl", from.get("headImgUrl"));
        // a reply to a reply names whom it answers; a reply to the root comment needs no name
        boolean toReply = c.get("pid") != null && !c.get("pid").equals(c.get("rootId"));
        n.put("toName", toReply ? s.users.get((String) c.get("toId")).get("nickname") : "");
        n.put("thumbSupNum", "0");
        if (c.get("rootId") == null) {
            List<Map<String, Object>> replies = replies(s, c.get("id"));
            n.put("commentNum", String.valueOf(replies.size()));
            n.put("commentQuery", replies.stream().map(r -> node(s, r)).toList());
        }
        return n;
    }

    static List<Map<String, Object>> replies(BackendServer s, Object rootId) {
        return s.comments.stream().filter(c -> rootId.equals(c.get("rootId"))).toList();
    }

    static long likes(BackendServer s, Map<String, Object> d) {
        return s.likes.stream().filter(l -> l.get(1).equals(d.get("dynamicId"))).count();
    }

    @SuppressWarnings("unchecked")
    static List<String> photos(Map<String, Object> d) {
        return (List<String>) d.get("photosUrl");
    }

    static Map<String, Object> dynamic(BackendServer s, String id) {
        return find(s.dynamics, "dynamicId", id, "动态不存在");
    }

    static Map<String, Object> comment(BackendServer s, String id) {
        return find(s.comments, "id", id, "评论不存在");
    }
}
