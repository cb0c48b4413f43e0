/*
 * Binds the fragment_camera layout, a ConstraintLayout root holding a CameraX PreviewView, a
 * capture image, a bottom controls layout and two text views, to typed public fields. inflate
 * builds the tree and delegates to bind, which looks up the five children in declaration order and
 * constructs the binding only if none is missing, otherwise throwing with the resource name of the
 * first missing id.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Every field holds the view bind found for its id; none is null after construction.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView saveFiles;

  @NonNull
  public final TextView uploadedFile;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControls, @NonNull ImageView captureBtn,
      @NonNull PreviewView previewView, @NonNull TextView saveFiles,
      @NonNull TextView uploadedFile) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.captureBtn = captureBtn;
    this.previewView = previewView;
    this.saveFiles = saveFiles;
    this.uploadedFile = uploadedFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root take parent's layout parameters and
    // makes the call return the root; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here to the shared error code with id left at the id that failed;
    // later views are not searched.
    missingId: {
      id = R.id.bottom_controls;
      ConstraintLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The lookup's type is taken from this variable, so a view under previewView that is not a
      // PreviewView fails here with ClassCastException.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.save_files;
      TextView saveFiles = ViewBindings.findChildViewById(rootView, id);
      if (saveFiles == null) {
        break missingId;
      }

      id = R.id.uploaded_file;
      TextView uploadedFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadedFile == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, bottomControls, captureBtn,
          previewView, saveFiles, uploadedFile);
    }
    // Example: with save_files absent, the first three lookups succeed, id equals R.id.save_files,
    // uploaded_file is never looked up, and the message names save_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
