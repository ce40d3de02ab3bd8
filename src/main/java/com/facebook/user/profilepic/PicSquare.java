package com.facebook.user.profilepic;

/** A user's square profile picture, as a tile shows it. */
public class PicSquare {
}
