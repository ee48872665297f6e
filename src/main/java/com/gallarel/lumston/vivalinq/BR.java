/*
 * Data-binding ids for the variables viewModel and viewmodel, distinct despite case.
 */
package com.gallarel.lumston.vivalinq;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewmodel = 2;
}
