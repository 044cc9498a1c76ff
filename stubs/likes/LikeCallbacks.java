// Stand-in for the LikeButton library's like listener (not served), under the callers' name.
package likes;

public interface LikeCallbacks {
    void onLiked();
    void onUnliked();
}
