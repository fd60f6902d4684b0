/*
 * Draws one line of text on a transparent SurfaceView and moves it sideways from a worker thread.
 * The constructor reads color, size, repeat, start point, direction and speed from XML attributes.
 * setText sets up the paint, measures the text and picks the start x. ScrollThread then loops: it
 * moves scrollX, clears and redraws the canvas, and sleeps between frames. When the text has left
 * the view and repeat is off, the thread sends message 100 to handler, which calls stopScrolling
 * and the listener. The surface callbacks and stopScrolling steer the thread only through its
 * shared running flag.
 */
package com.dn.cxs.dragonking.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import app.common.base.resources.R;

public class MarqueeView extends SurfaceView implements SurfaceHolder.Callback {

    public String text;                  //  需要展示的文字
    public OnMarqueeListener listener;

    public float textSize;                  // 文字大小
    public int textColor;                  //文字颜色

    public int direction;                  //移动方向
    public boolean pauseAtStart;           //开始时暂停
    public int textWidth;                  //文字的宽度
    public int textHeight;                 //文字基线以下的高度
    /**
     * Left x of the text, in view coordinates; it goes negative while the text slides out on the
     * left.
     */
    public int scrollX;
    /**
     * Pixels moved per frame; it also divides the character width when the frame delay is worked
     * out.
     */
    public int scrollStep;
    public boolean repeat;                 //循环滚动
    public int speed;                      //滚动速度
    public int startPoint;                 //滚动的起始点
    public SurfaceHolder surfaceHolder;
    public ScrollThread marqueeThread;
    public TextPaint paint;
    public Context context;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.textSize = (float) 100;
        this.textColor = -65536;
        this.pauseAtStart = true;
        this.textWidth = 0;
        this.textHeight = 0;
        this.scrollX = 0;
        this.scrollStep = 2;
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Built with no Looper argument, so it handles messages on the thread that creates the
        // view rather than on the scroll thread.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100) {
                    MarqueeView.this.stopScrolling();
                    OnMarqueeListener listener = MarqueeView.this.listener;
                    if (listener != null) {
                        listener.onMarqueeFinished();
                    }
                }

            }
        };
        this.context = context;
        // These attribute values replace the defaults set above. textSize falls back to 48 here,
        // which overrides the 100 assigned earlier.
        TypedArray ciphermode = this.getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0);
        this.textColor = ciphermode.getColor(R.styleable.MarqueeView_textcolor, -65536);
        this.textSize = ciphermode.getDimension(R.styleable.MarqueeView_textSize, (float) 48);
        this.repeat = ciphermode.getBoolean(R.styleable.MarqueeView_isRepeat, false);
        this.startPoint = ciphermode.getInt(R.styleable.MarqueeView_startPoint, 0);
        this.direction = ciphermode.getInt(R.styleable.MarqueeView_direction, 0);
        this.speed = ciphermode.getInt(R.styleable.MarqueeView_speed, 20);
        // The TypedArray must be recycled once every attribute has been read from it.
        ciphermode.recycle();
        this.surfaceHolder = this.getHolder();
        this.surfaceHolder.addCallback(this);
        this.paint = new TextPaint();
        this.paint.setFlags(1);
        this.paint.setTextAlign(Paint.Align.LEFT);
        // Putting the surface on top with a translucent format lets the CLEAR fill of each frame
        // show whatever lies behind the view.
        this.setZOrderOnTop(true);
        this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * Clearing running ends the loop after the current pass. The interrupt cuts short any sleep,
     * and its exception is caught in run, so the loop checks the flag again and exits. With no
     * thread, only the field is cleared.
     */
    public void stopScrolling() {
        ScrollThread thread = this.marqueeThread;
        if (thread != null) {
            thread.running = false;
            thread.interrupt();
        }
        this.marqueeThread = null;
    }

    public void setOnMargueeListener(OnMarqueeListener onMargueeListener) {
        this.listener = onMargueeListener;
    }

    public Handler handler;

    public interface OnMarqueeListener {
        void onMarqueeFinished();
    }

    /**
     * Null or empty text is ignored and keeps the old text and position. Paint size and color are
     * applied only here, so textSize and textColor must be set before this call to take effect.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            this.paint.setTextSize(this.textSize);
            this.paint.setColor(this.textColor);
            this.paint.setStrokeWidth(0.5F);
            this.paint.setFakeBoldText(true);
            this.textWidth = (int) this.paint.measureText(this.text);
            // bottom is the font's extent below the baseline; the draw loop uses it to push the
            // baseline down from the vertical center.
            this.textHeight = (int) this.paint.getFontMetrics().bottom;
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            // This is the full display width, not this view's width.
            int width = wm.getDefaultDisplay().getWidth();
            // startPoint 0 starts the text at the left edge. Any other value starts it at display
            // width minus horizontal padding: with a width of 1080 and paddings of 16 each, that
            // is 1048.
            if (this.startPoint == 0) {
                this.scrollX = 0;
            } else {
                this.scrollX = width - this.getPaddingLeft() - this.getPaddingRight();
            }

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Sets the flag of an existing thread back to true; this neither creates nor starts a
        // thread.
        ScrollThread thread = this.marqueeThread;
        if (thread != null) {
            thread.running = true;
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop is stopped without an interrupt, so a sleeping thread finishes its sleep first.
        ScrollThread thread = this.marqueeThread;
        if (thread != null) {
            thread.running = false;
        }

        this.marqueeThread = null;
    }

    /**
     * Render loop that runs until running is false. Each pass updates the shared scrollX and draws
     * one frame.
     */
    public class ScrollThread extends Thread {
        public boolean running;
        public SurfaceHolder surfaceHolder;

        public ScrollThread(SurfaceHolder surfaceHolder) {
            this.surfaceHolder = surfaceHolder;
            this.running = true;
        }

        @Override
        public void run() {
            while (this.running) {
                try {
                    // The holder stays locked for the whole frame, including the sleep at the end.
                    synchronized (this.surfaceHolder) {
                        // With no text, each pass idles for one second and draws nothing.
                        if (TextUtils.isEmpty(MarqueeView.this.text)) {
                            Thread.sleep(1000L);
                            continue;
                        }

                        Canvas canvas = this.surfaceHolder.lockCanvas();
                        int leftPadding = MarqueeView.this.getPaddingLeft();
                        int topPadding = MarqueeView.this.getPaddingTop();
                        int rightPadding = MarqueeView.this.getPaddingRight();
                        int bottomPadding = MarqueeView.this.getPaddingBottom();
                        int width = MarqueeView.this.getWidth() - leftPadding - rightPadding;
                        int centerY = topPadding + (MarqueeView.this.getHeight() - topPadding - bottomPadding) / 2;
                        // Direction 0 moves the text left by scrollStep; any other value moves it
                        // right.
                        if (MarqueeView.this.direction == 0) {
                            // Once the right end of the text has passed the left edge (scrollX <=
                            // -textWidth), the text restarts at width, just past the right side.
                            // Without repeat, message 100 is sent as well, and the reset still
                            // happens.
                            if (MarqueeView.this.scrollX <= -MarqueeView.this.textWidth) {
                                if (!MarqueeView.this.repeat) {
                                    MarqueeView.this.handler.sendEmptyMessage(100);
                                }

                                MarqueeView.this.scrollX = width;
                            } else {
                                MarqueeView marqueeView = MarqueeView.this;
                                marqueeView.scrollX = marqueeView.scrollX - MarqueeView.this.scrollStep;
                            }
                        } else if (MarqueeView.this.scrollX >= width) {
                            if (!MarqueeView.this.repeat) {
                                MarqueeView.this.handler.sendEmptyMessage(100);
                            }

                            MarqueeView.this.scrollX = -MarqueeView.this.textWidth;
                        } else {
                            MarqueeView.this.scrollX += MarqueeView.this.scrollStep;
                        }

                        // When no canvas is obtained the frame is skipped, but the position has
                        // already moved.
                        if (canvas != null) {
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            String text = MarqueeView.this.text;
                            float x = (float) MarqueeView.this.scrollX;
                            // The int cast covers the scaled height plus 0.5, and the division by
                            // 2 comes after it. With textHeight 12 and density 2: (int)24.5 = 24,
                            // 24 / 2 = 12, so the baseline sits 12 px below centerY.
                            int offsetY = centerY + (int) (MarqueeView.this.textHeight * MarqueeView.this.getContext().getResources().getDisplayMetrics().density + 0.5F) / 2;
                            canvas.drawText(text, x, (float) offsetY,
                                    MarqueeView.this.paint);
                            this.surfaceHolder.unlockCanvasAndPost(canvas);
                            // Only the first frame drawn sleeps three seconds, because the flag is
                            // never set back to true.
                            if (MarqueeView.this.pauseAtStart) {
                                MarqueeView.this.pauseAtStart = false;
                                Thread.sleep(3000L);
                            }
                        }

                        // 根据单个字符的宽度、步长和速度计算刷新间隔
                        int charWidth = MarqueeView.this.textWidth / Math.max(1, MarqueeView.this.text.trim().length());
                        // Example: textWidth 300 over 10 characters gives charWidth 30, and 30 / 2
                        // = 15 steps per character.
                        int stepsPerChar = Math.max(1, charWidth / MarqueeView.this.scrollStep);

                        int delay = MarqueeView.this.speed / stepsPerChar;
                        // Integer division can give 0: speed 20 over 50 steps is 0, so the floor
                        // keeps a 1 ms sleep.
                        if (MarqueeView.this.speed / stepsPerChar == 0) {
                            delay = 1;
                        }

                        Thread.sleep((long) delay);
                    }
                } catch (Exception e) {
                    // The interrupt from stopScrolling ends up here, and the loop then checks
                    // running again.
                    e.printStackTrace();
                }
            }

        }
    }
}
