/*
 * Static holder for the game's shared typeface, images, music and sounds. The fields start null
 * (the arrays hold null slots), and other code fills and reads them directly.
 */
package com.galrabex.eagledive;

import android.graphics.Typeface;

import com.galrabex.framework.Music;
import com.galrabex.framework.Pixmap;
import com.galrabex.framework.Sound;

public class Assets {
	public static Typeface type;
	public static Pixmap mainscreen;
	public static Pixmap cloud1, cloud2, cloud3;
	public static Pixmap[] spider = new Pixmap[10];
	/**
	 * Thirteen slots, matching Bird.update, which cycles currentFrame through 0 to 12 to index
	 * this array.
	 */
	public static Pixmap[] bird = new Pixmap[13];
	public static Pixmap background, background_2, home, next_level, replay, play, pause, 
	tree1, tree1_2, tree2, tree2_2;
	public static Pixmap[] current = new Pixmap[8];
	public static Pixmap[] blast = new Pixmap[9];
	public static Pixmap rock, life_counter,gameover, rockflip,best,poison_leaves,leaves, distance,grass,coral,coral_1,mushroom,mushroom_1,level_complete;
	/**
	 * Ten frames per coin kind, indexed by Coin.currentFrame, which cycles 0 to 9.
	 */
	public static Pixmap[] coin_silver = new Pixmap[10];
	public static Pixmap[] coin_bronze = new Pixmap[10];
	public static Pixmap[] coin_gold = new Pixmap[10];
	public static Pixmap[] life_flower = new Pixmap[10];
	public static Pixmap music_on,music_off;
	public static Music normalmusic, bgmusic;
	public static Sound	hit, spiderhit,  bonus;

}
