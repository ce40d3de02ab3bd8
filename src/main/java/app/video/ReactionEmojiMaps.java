/*
 * Static tables for the seven message reactions. REACTIONS lists them in order, ANIMATION_RES_IDS
 * gives each one's animation drawable at the same index, and three immutable maps give each
 * reaction's icon, secondary icon and name. FreddieMessengerController's preload reads REACTIONS
 * and ANIMATION_RES_IDS in parallel.
 */
package app.video;

import com.google.common.collect.ImmutableMap;

public final class ReactionEmojiMaps {

   public static final String[] REACTIONS = new String[]{"\u2764", "\ud83d\ude06", "\ud83d\ude2e", "\ud83d\ude22", "\ud83d\ude20", "\ud83d\udc4d", "\ud83d\udc4e"};
   /**
    * Must keep the same length and order as REACTIONS, since index i here pairs with index i
    * there.
    */
   public static final int[] ANIMATION_RES_IDS = new int[]{2132215751, 2132215840, 2132216722, 2132216438, 2132213836, 2132215860, 2132214067};
   public static final ImmutableMap ICON_RES_IDS;
   public static final ImmutableMap SECONDARY_ICON_RES_IDS;
   public static final ImmutableMap REACTION_NAMES;

   static {
      ImmutableMap.Builder iconBuilder = ImmutableMap.builder();
      iconBuilder.put(REACTIONS[0], Integer.valueOf(2131234828));
      iconBuilder.put(REACTIONS[1], Integer.valueOf(2131234830));
      iconBuilder.put(REACTIONS[2], Integer.valueOf(2131234840));
      iconBuilder.put(REACTIONS[3], Integer.valueOf(2131234834));
      iconBuilder.put(REACTIONS[4], Integer.valueOf(2131234826));
      iconBuilder.put(REACTIONS[5], Integer.valueOf(2131234838));
      iconBuilder.put(REACTIONS[6], Integer.valueOf(2131234836));
      // This eighth key is not in REACTIONS: it has entries in both icon maps but none in
      // REACTION_NAMES, so a name lookup for it returns null.
      iconBuilder.put("\ud83d\ude0d", Integer.valueOf(2131234831));
      ICON_RES_IDS = iconBuilder.build();
      ImmutableMap.Builder secondaryIconBuilder = ImmutableMap.builder();
      secondaryIconBuilder.put(REACTIONS[0], Integer.valueOf(2131234827));
      secondaryIconBuilder.put(REACTIONS[1], Integer.valueOf(2131234829));
      secondaryIconBuilder.put(REACTIONS[2], Integer.valueOf(2131234839));
      secondaryIconBuilder.put(REACTIONS[3], Integer.valueOf(2131234833));
      secondaryIconBuilder.put(REACTIONS[4], Integer.valueOf(2131234825));
      secondaryIconBuilder.put(REACTIONS[5], Integer.valueOf(2131234837));
      secondaryIconBuilder.put(REACTIONS[6], Integer.valueOf(2131234835));
      secondaryIconBuilder.put("\ud83d\ude0d", Integer.valueOf(2131234832));
      SECONDARY_ICON_RES_IDS = secondaryIconBuilder.build();
      ImmutableMap.Builder nameBuilder = ImmutableMap.builder();
      // Names are keyed by reaction string, e.g. REACTIONS[0] maps to HEART.
      nameBuilder.put(REACTIONS[0], "HEART");
      nameBuilder.put(REACTIONS[1], "HAHA");
      nameBuilder.put(REACTIONS[2], "WOW");
      nameBuilder.put(REACTIONS[3], "SAD");
      nameBuilder.put(REACTIONS[4], "ANGRY");
      nameBuilder.put(REACTIONS[5], "THUMPSUP");
      nameBuilder.put(REACTIONS[6], "THUMBSDOWN");
      REACTION_NAMES = nameBuilder.build();
   }
}
