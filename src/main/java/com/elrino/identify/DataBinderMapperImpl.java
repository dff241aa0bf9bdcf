/*
 * Resolves an inflated layout's root view to its typed binding object for five layouts of this
 * app. A static table maps each layout resource id to a small local constant. getDataBinder looks
 * the id up, checks the root view's string tag against the expected "layout/<name>_0" value, then
 * builds the matching binding, attaches it to the root and schedules its first rebind.
 * collectDependencies supplies one further mapper, taken from the androidx data binding library's
 * base adapters.
 */
package com.elrino.identify;

import N2.AddItem;
import N2.SendTask;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.identify.ui.widget.VerticalSeekBar;
import com.canhub.cropper.CropImageView;

import java.util.ArrayList;
import java.util.List;

import k.VslidDialogNoInternetBinding;
import k.VslidtActivityCameraBinding;
import k.VslidtActivitySelectphotoPreviewBinding;
import k.VslidtLayoutDialogBinding;
import k.VslidtLayoutFeatureCameraBinding;

public class DataBinderMapperImpl extends SendTask {

  /**
   * Maps a resource layout id to one of the constants below. SparseIntArray.get returns 0 for an
   * absent key, which is why the constants start at 1 and callers test for a value above 0. The
   * initial capacity of 5 matches the five entries put in the static block.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(5);

  /**
   * Local codes 1 to 5 only select a switch case; their values matter only in being distinct and
   * positive.
   */
  private static final int LAYOUT_VSLIDDIALOGNOINTERNET = 1;

  private static final int LAYOUT_VSLIDTACTIVITYCAMERA = 2;

  private static final int LAYOUT_VSLIDTACTIVITYSELECTPHOTOPREVIEW = 3;

  private static final int LAYOUT_VSLIDTLAYOUTDIALOG = 4;

  private static final int LAYOUT_VSLIDTLAYOUTFEATURECAMERA = 5;

  static {
    layoutIdLookup.put(com.elrino.identify.R.layout.vslid_dialog_no_internet, LAYOUT_VSLIDDIALOGNOINTERNET);
    layoutIdLookup.put(com.elrino.identify.R.layout.vslidt_activity_camera, LAYOUT_VSLIDTACTIVITYCAMERA);
    layoutIdLookup.put(com.elrino.identify.R.layout.vslidt_activity_selectphoto_preview, LAYOUT_VSLIDTACTIVITYSELECTPHOTOPREVIEW);
    layoutIdLookup.put(com.elrino.identify.R.layout.vslidt_layout_dialog, LAYOUT_VSLIDTLAYOUTDIALOG);
    layoutIdLookup.put(com.elrino.identify.R.layout.vslidt_layout_feature_camera, LAYOUT_VSLIDTLAYOUTFEATURECAMERA);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx data binding
   * library, creating a new instance on each call.
   */
  @Override
  public final List<SendTask> collectDependencies() {
    ArrayList<SendTask> result = new ArrayList<SendTask>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in the table. Throws RuntimeException when the root view has
   * no tag, and IllegalArgumentException when the tag differs from the expected "layout/<name>_0"
   * string, e.g. a root tagged "layout/vslidt_layout_dialog_1" for vslidt_layout_dialog.
   */
  @Override
  public final AddItem getDataBinder(int layoutId, View view) {
    // Unknown ids yield 0 here, so the block below is skipped and the method falls through to
    // return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VSLIDDIALOGNOINTERNET: {
          // This layout builds its binding from the root view alone, with no child views mapped
          // and no tag cleared.
          if ("layout/vslid_dialog_no_internet_0".equals(tag)) {
            return new VslidDialogNoInternetBinding(view);
          }
          throw new IllegalArgumentException("The tag for vslid_dialog_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_VSLIDTACTIVITYCAMERA: {
          if ("layout/vslidt_activity_camera_0".equals(tag)) {
            // mapBindings fills an array of 12 slots from the view tree and the class's
            // viewsWithIds table. Slot 0 is the root, and each later slot is cast to the exact
            // widget type the constructor expects, so a layout change that moves or retypes a view
            // surfaces here as ClassCastException.
            Object[] bindings = AddItem.mapBindings(view, 12, VslidtActivityCameraBinding.viewsWithIds);
            VslidtActivityCameraBinding binding = new VslidtActivityCameraBinding(view,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[0],
                (PreviewView) bindings[1],
                (RecyclerView) bindings[4],
                (VerticalSeekBar) bindings[7]);
            // dirtyFlags is set to all bits while the root's tag is cleared, then set to 1 under
            // the binding's own lock, so code synchronizing on the binding sees that single flag
            // before requestRebind schedules the first bind.
            binding.dirtyFlags = -1L;
            // The root's tag held the "layout/..._0" marker checked above; it is cleared once
            // consumed.
            binding.rootLayout.setTag(null);
            // Attach the binding to its root view
            view.setTag(2131362132, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vslidt_activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_VSLIDTACTIVITYSELECTPHOTOPREVIEW: {
          if ("layout/vslidt_activity_selectphoto_preview_0".equals(tag)) {
            // Ten slots here; only slots 2, 3, 4, 6, 7 and 9 are passed to the constructor, while
            // slot 0, the ConstraintLayout root, only has its tag cleared.
            Object[] bindings = AddItem.mapBindings(view, 10, VslidtActivitySelectphotoPreviewBinding.viewsWithIds);
            VslidtActivitySelectphotoPreviewBinding binding = new VslidtActivitySelectphotoPreviewBinding(view,
                (CropImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(2131362132, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vslidt_activity_selectphoto_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VSLIDTLAYOUTDIALOG: {
          if ("layout/vslidt_layout_dialog_0".equals(tag)) {
            // Ten slots; the root at slot 0 is a RelativeLayout here, and slots 1 to 9 all go to
            // the constructor in an order different from their indices.
            Object[] bindings = AddItem.mapBindings(view, 10, VslidtLayoutDialogBinding.viewsWithIds);
            VslidtLayoutDialogBinding binding = new VslidtLayoutDialogBinding(view,
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[7],
                (LinearLayout) bindings[6],
                (LottieAnimationView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[3]);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(2131362132, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vslidt_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VSLIDTLAYOUTFEATURECAMERA: {
          if ("layout/vslidt_layout_feature_camera_0".equals(tag)) {
            // Two slots: the FrameLayout root at 0, which the binding keeps as rootLayout, and one
            // text view at 1.
            Object[] bindings = AddItem.mapBindings(view, 2, VslidtLayoutFeatureCameraBinding.viewsWithIds);
            VslidtLayoutFeatureCameraBinding binding = new VslidtLayoutFeatureCameraBinding(view,
                (FrameLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362132, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vslidt_layout_feature_camera is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table.
    return null;
  }

  /**
   * Takes an array of root views. views[0]'s tag is checked for the five known layouts, but every
   * path that does not throw returns null, so none of these layouts gets a binding from here.
   */
  @Override
  public final AddItem getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] is never read out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
