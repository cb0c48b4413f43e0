/*
 * Binds the views of the item_timeline layout by plain id lookup. The inflate overloads create the
 * layout and hand its root to bind. bind finds the date, title and username text views, the
 * timeline card and the timeline circle, then wraps them together with the root. It fails fast and
 * names the first id it cannot find, so a layout edit that drops or renames one of these ids shows
 * up as an exception at bind time.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ItemTimelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final CardView timelineCard;

    @NonNull
    public final View timelineCircle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView username;

    private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
            @NonNull CardView timelineCard, @NonNull View timelineCircle, @NonNull TextView title,
            @NonNull TextView username) {
        this.rootView = rootView;
        this.date = date;
        this.timelineCard = timelineCard;
        this.timelineCircle = timelineCircle;
        this.title = title;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned View the layout root itself.
        // Attaching here would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.item_timeline, parent, false);
        if (attachToParent) {
            // parent is nullable, so passing attachToParent as true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so the error can name the missing one.
        int id;
        // For example, if date is found but timeline_card is not, the block is left with id still
        // set to R.id.timeline_card. The message then names that view, and the three later ids are
        // never looked up.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.timeline_card;
            CardView timelineCard = ViewBindings.findChildViewById(rootView, id);
            if (timelineCard == null) {
                break missingId;
            }

            id = R.id.timeline_circle;
            View timelineCircle = ViewBindings.findChildViewById(rootView, id);
            if (timelineCircle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when all five children exist.
            return new ItemTimelineBinding((ConstraintLayout) rootView, date, timelineCard,
                    timelineCircle, title, username);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
