/*
 * Hosts a full-size SignView in a FrameLayout, with clear and save buttons. onCreate stores the
 * target file path in the static path1 before any save, using the external cache directory or the
 * internal one when the external one is null. Save refuses an empty pad and compresses the view's
 * bitmap to PNG at path1, closing the stream whenever it was opened. Only when the write succeeds
 * does it set result code 101 and finish. Clear wipes the bitmap and the signed flag.
 */
package com.renlavia.sknis.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签名板 (landscape): the finger draws on a bitmap; saving writes it as a PNG to path1, sets
 * result 101 and finishes. SignActivity then decodes path1.
 */
public class LandscapeActivity extends BaseActivity implements View.OnClickListener {
    /** The PNG SignActivity reads after result 101; set in onCreate. */
    public static String path1;
    private SignView signView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landscape);
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache is used instead.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // Set again on each onCreate with the same file name, so a new save overwrites the
        // previous signature.
        path1 = new File(dir, "sign.png").getAbsolutePath();

        FrameLayout fl_sign = (FrameLayout) findViewById(R.id.fl_sign);
        signView = new SignView(this);
        fl_sign.addView(signView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                signView.clear();
                break;
            case R.id.btn_save:
                // isSigned needs at least one move event and an allocated bitmap, so a tap without
                // movement counts as unsigned.
                if (!signView.isSigned()) {
                    toast("请先签名");
                    return;
                }
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(path1);
                    // PNG is lossless, so the quality value of 100 has no effect, and undrawn
                    // pixels stay transparent in the file.
                    signView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    toast("签名保存失败");
                    // On a write error no result is set and the activity stays open, so the caller
                    // never receives 101.
                    return;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs after the finally block has closed the stream, so the file is complete when
                // the caller reads it.
                setResult(101);
                finish();
                break;
        }
    }

    /**
     * Draws each stroke first as a Path, then onto a bitmap of the view's size once the finger
     * lifts. The bitmap stays transparent where nothing was drawn.
     */
    static class SignView extends View {
        /**
         * One paint serves both the live path in onDraw and the committed strokes on cacheCanvas,
         * so both look the same.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private Bitmap bitmap;
        private Canvas cacheCanvas;
        /**
         * Becomes true on the first ACTION_MOVE and is reset only by clear.
         */
        private boolean signed;

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A zero size is skipped, so bitmap stays null until the view has a real size. On a
            // later resize, the old bitmap is copied at the top-left of the new one and cropped if
            // the view shrank.
            if (w > 0 && h > 0) {
                Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(newBitmap);
                if (bitmap != null) cacheCanvas.drawBitmap(bitmap, 0, 0, null);
                bitmap = newBitmap;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
            // Draws the committed bitmap first, then the stroke in progress on top of it.
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press starts a fresh path, since earlier strokes already live in the
                    // bitmap.
                    path.reset();
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    signed = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    path.lineTo(x, y);
                    // Commits the finished stroke into the bitmap. Before onSizeChanged has
                    // created a canvas, the stroke is lost when the path is reset.
                    if (cacheCanvas != null) cacheCanvas.drawPath(path, paint);
                    path.reset();
                    break;
                default:
                    // Other actions, such as a second finger going down, are not consumed and
                    // cause no redraw.
                    return false;
            }
            invalidate();
            return true;
        }

        boolean isSigned() {
            return signed && bitmap != null;
        }

        Bitmap getBitmap() {
            return bitmap;
        }

        void clear() {
            // Erasing to transparent keeps the same bitmap and canvas, so drawing continues
            // without a new allocation.
            if (bitmap != null) bitmap.eraseColor(Color.TRANSPARENT);
            path.reset();
            signed = false;
            invalidate();
        }
    }
}
