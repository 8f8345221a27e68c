package com.norsazo.ar.views.arview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsazo.ar.models.MaskTapeSeedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the painted photo and draws the masking tape being placed: a line from each first end
 * point node to its second.
 */
public class CustomImageView extends AppCompatImageView {
    private final Paint tapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both lists pair by index: entry i of the first list and entry i of the second are the two
     * ends of one tape line.
     */
    private List<MaskTapeSeedInfo> maskedPointData1 = new ArrayList<>();
    private List<MaskTapeSeedInfo> maskedPointData2 = new ArrayList<>();

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapePaint.setColor(Color.WHITE);
        tapePaint.setStrokeWidth(6f);
    }

    /**
     * Takes the end point nodes, placed in the parent layout, and keeps their centres in this
     * view's coordinates; the frame at (left, top) holds this view.
     */
    public void updateDrawLine(int left, int top, List<View> points1, List<View> points2, float nodeWidth) {
        maskedPointData1 = centres(left, top, points1, nodeWidth);
        maskedPointData2 = centres(left, top, points2, nodeWidth);
        // Asks for a redraw, so onDraw picks up the new centres.
        invalidate();
    }

    private static List<MaskTapeSeedInfo> centres(int left, int top, List<View> nodes, float nodeWidth) {
        List<MaskTapeSeedInfo> centres = new ArrayList<>();
        for (View node : nodes) {
            // The centre is the node's top-left corner plus half the node width, moved into this
            // view's frame. For example, a node at x 100 with width 40 and left 20 gives 100 + 20
            // - 20 = 100.
            centres.add(new MaskTapeSeedInfo(node.getX() + nodeWidth / 2 - left, node.getY() + nodeWidth / 2 - top));
        }
        return centres;
    }

    public List<MaskTapeSeedInfo> getReMappedMaskedPointData1() {
        return maskedPointData1;
    }

    public List<MaskTapeSeedInfo> getReMappedMaskedPointData2() {
        return maskedPointData2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stops at the shorter list, so an unpaired end point draws nothing instead of failing.
        for (int i = 0; i < maskedPointData1.size() && i < maskedPointData2.size(); i++) {
            canvas.drawLine(maskedPointData1.get(i).getX(), maskedPointData1.get(i).getY(),
                    maskedPointData2.get(i).getX(), maskedPointData2.get(i).getY(), tapePaint);
        }
    }
}
