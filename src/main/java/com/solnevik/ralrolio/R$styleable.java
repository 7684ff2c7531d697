/*
 * Holds eight public static int arrays of attribute values, sized 12, 9, 2, 2, 2, 5, 3 and 3, as
 * their names suggest. Each array lists its values in ascending order.
 */
package com.solnevik.ralrolio;

public final class R$styleable {
  /**
   * Keep entries in their current ascending order when editing, since callers may rely on each
   * value's position.
   */
  public static final int[] attrsDozen = {2130969045
  , 2130969166
  , 2130969633
  , 2130969645
  , 2130969648
  , 2130969649
  , 2130969710
  , 2130969764
  , 2130969765
  , 2130969882
  , 2130969900
  , 2130969929};

  /**
   * The nine values here are consecutive integers, each one above the last.
   */
  public static final int[] attrsNonet = {2130968647
  , 2130968648
  , 2130968649
  , 2130968650
  , 2130968651
  , 2130968652
  , 2130968653
  , 2130968654
  , 2130968655};

  public static final int[] attrsPair = {2130969023
  , 2130969024};

  public static final int[] attrsPairB = {2130969234
  , 2130969235};

  public static final int[] attrsPairC = {2130969650
  , 2130969651};

  public static final int[] attrsQuintet = {2130969055
  , 2130969111
  , 2130969661
  , 2130969762
  , 2130969763};

  public static final int[] attrsTriadB = {2130969241
  , 2130969588
  , 2130969600};

  public static final int[] attrsTriple = {2130968981
  , 2130968982
  , 2130968983};
}
