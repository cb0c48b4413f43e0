// Stand-in for com.stfalcon.imageviewer.loader.ImageLoader, whose library no registry serves: a small
// working replacement written from this app's caller (DocumentInfoFragment), which passes it as a
// lambda that loads one image into the viewer's ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
  /**
   * Loads image into imageView; called once for each page the viewer creates.
   */
  void loadImage(ImageView imageView, T image);
}
