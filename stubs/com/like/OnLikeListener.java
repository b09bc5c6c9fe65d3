// Stand-in for LikeButton's com.like.OnLikeListener (library not served): told when the button is liked or unliked.
package com.like;

public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
