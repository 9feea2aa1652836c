/*
 * Holds a final reference to its owning HeadNewAdsView.
 */
package com.baidu.h5gamebox.home.view;

final class NewAdsController {
  final HeadNewAdsView owner;

  private NewAdsController(HeadNewAdsView view) {
    owner = view;
  }

  NewAdsController(HeadNewAdsView view, byte byte0) {
    this(view);
  }
}
