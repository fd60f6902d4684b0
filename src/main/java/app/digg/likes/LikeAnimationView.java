/*
 * Draws bursts of like icons that fly from an origin point along parabolic paths and fade in and
 * out. Each setNumber call picks 5 or 10 drawables, builds LikeParticle objects with random angles
 * and radii, and starts its own ValueAnimator, stored in animators with those particles. One
 * looping animator only calls postInvalidate; the first burst starts it and the last burst to end
 * cancels it. onDraw reads each burst's progress to place, scale and fade its particles, from
 * originX and originY set beforehand by MultiDiggView.updatePosition.
 */
package app.digg.likes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.util2.ScreenUtils2;

import com.bytedance.sdk.dp.core.view.digg.b_2;

import common.collection.CompactMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LikeAnimationView extends View {
    /**
     * Length in ms of each burst; it is read when a burst's animator is created, so a change only
     * affects later bursts.
     */
    public long duration = 550;
    //动画添加刷新监听，一个animator多个particles，这里使用空动画来控制刷新过程
    public ValueAnimator animator;
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postInvalidate();
        }
    };

    //动画上升半径的最大值与最小值
    public int originX, originY;
    /**
     * Particle travel radii in pixels, 350dp and 200dp rounded; e.g. density 3 gives 1050 and 600,
     * and radii are drawn from [minSpread, maxSpread).
     */
    public int maxSpread, minSpread;
    //多个动画共存
    public CompactMap<ValueAnimator, java.util.List<LikeParticle>> animators;
    public int defaultResId;

    //点赞图片资源管理器
    public DrawableResources resourceManager;

    public LikeAnimationView(Context context) {
        super(context, null, 0);
        animators = new CompactMap<>();
        maxSpread = (int) (context.getResources().getDisplayMetrics().density * 350 + 0.5f);
        minSpread = (int) (context.getResources().getDisplayMetrics().density * 200 + 0.5f);
        ScreenUtils2.initScreenSize(context);
        defaultResId = ScreenUtils2.screenWidth;
        // Repeat count -1 makes this refresh animator loop until a burst's end listener cancels
        // it; its own duration has no effect on particle timing.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(updateListener);
        animator.setRepeatCount(-1);
    }

    public void setDuration(long duration) {
        if (duration > 0) {
            this.duration = duration;
        }
    }

    public void setLikeResourceManager(DrawableResources resManager) {
        resourceManager = resManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<ValueAnimator, java.util.List<LikeParticle>> entry : animators.entrySet()) {
            ValueAnimator valueAnimator = entry.getKey();
            java.util.List<LikeParticle> particles = entry.getValue();
            for (int i = 0; i < particles.size(); i++) {
                LikeParticle particle = particles.get(i);
                Drawable drawable = particle.drawable;
                float progress = (float) valueAnimator.getAnimatedValue();
                //区间变换
                double width = drawable.getIntrinsicWidth() * (progress < 0.2 ? (0.2 - progress) * 5 : 1);
                double height = drawable.getIntrinsicHeight() * (progress < 0.2 ? (0.2 - progress) * 5 : 1);
                double[] floats = new double[2];
                //结合源点坐标绘制
                floats[0] = (float) particle.velocityX * progress + particle.startX - width / 2;
                floats[1] = (float) (progress * progress * particle.gravity / 2.0 + particle.velocityY * (double) progress
                        + particle.startY) - height / 2;
                Rect rect = new Rect((int) floats[0], (int) floats[1], (int) (floats[0] + width), (int) (floats[1] + height));
                drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);

                //渐变效果
                int alpha;
                // Hidden below 0.1, opaque until 0.8, then 255 * sqrt(1 - progress), e.g. 0.91
                // gives 76 and 1.0 gives 0.
                if (progress < 0.1) {
                    alpha = 0;
                } else if (progress < 0.8) {
                    alpha = 255;
                } else {
                    alpha = (int) (255 * Math.pow(1 - progress, 0.5));
                }
                drawable.setAlpha(alpha);
                drawable.draw(canvas);
            }
        }
    }


    public void setNumber(int clickCount) {
        DrawableResources resManager = resourceManager;
        if (resManager == null) {
            return;
        }
        Context context = getContext();
        b_2 diggManager = b_2.oooOo000();
        List<String> drawableKeys = diggManager.ooOo0oOO;
        List<Drawable> drawables = null;
        if (drawableKeys != null && !drawableKeys.isEmpty()) {
            drawables = new ArrayList<>();
            Random keyRandom = new Random();
            // A positive multiple of 10 gets a bigger burst: clickCount 20 gives 10 drawables,
            // while 0 or 7 gives 5. Keys are picked at random, with repetition.
            int count = clickCount > 0 && clickCount % 10 == 0 ? 10 : 5;
            int size = diggManager.ooOo0oOO.size();
            if (size > 0) {
                for (int i = 0; i < count; i++) {
                    int index = keyRandom.nextInt(size);
                    try {
                        String key = diggManager.ooOo0oOO.get(index);
                        Drawable drawable = diggManager.oO0OoOO.get(key);
                        // 缓存中没有或位图已回收时重新加载
                        if (drawable == null || drawable instanceof BitmapDrawable
                                && (((BitmapDrawable) drawable).getBitmap() == null
                                || ((BitmapDrawable) drawable).getBitmap().isRecycled())) {
                            drawable = diggManager.o0Ooo00(key);
                            diggManager.oO0OoOO.put(key, drawable);
                        }
                        drawables.add(drawable);
                    } catch (Exception e) {
                        // 忽略加载失败的图标
                    }
                }
            }
        }
        // 没有外部图标时使用内置资源
        if (drawables == null || drawables.isEmpty()) {
            drawables = new ArrayList<>();
            Random resRandom = new Random();
            int count = clickCount > 0 && clickCount % 10 == 0 ? 10 : 5;
            int size = resManager.resIds.size();
            if (size > 0) {
                for (int i = 0; i < count; i++) {
                    int index = resRandom.nextInt(size);
                    try {
                        // mutate() gives each drawable its own state, so setAlpha and setBounds in
                        // onDraw don't change other drawables loaded from the same resource.
                        drawables.add(context.getResources().getDrawable(resManager.resIds.get(index).intValue())
                                .mutate());
                    } catch (Exception e) {
                        // 忽略加载失败的图标
                    }
                }
            }
        }

        Random random = new Random();
        List<LikeParticle> particles = new ArrayList<>();

        int radius = random.nextInt(maxSpread - minSpread) + minSpread;
        Rect spreadRect = new Rect();
        spreadRect.left = 0;
        spreadRect.right = getMeasuredWidth();
        spreadRect.top = originY - radius;
        spreadRect.bottom = originY;

        // startAngle is atan(radius / distance to the right edge) and endAngle is π minus
        // atan(radius / originX); e.g. width 1080, originX 540, radius 600 gives 0.84 and 2.30
        // rad.
        double startAngle = Math.atan(1.0 * radius / (getMeasuredWidth() - originX));
        double endAngle = Math.PI + Math.atan(-1.0 * radius / originX);

        // Each bound is widened by a random share: startAngle may drop toward 0 and endAngle may
        // grow by up to endAngle - π/4, with both clamped to [0, π].
        startAngle = Math.max(0, startAngle - (Math.PI / 2 - startAngle) * random.nextDouble());
        endAngle = Math.min(Math.PI, (endAngle - Math.PI / 4) * random.nextDouble() + endAngle);

        // The range is cut into one equal slot per drawable and each particle takes a random angle
        // in its slot, e.g. 5 drawables over 1.46 rad gives 0.29-rad slots. With no drawables no
        // particles are made, but the burst still runs.
        double angleDiv = (endAngle - startAngle) / drawables.size();
        for (int i = 0; i < drawables.size(); i++) {
            double angle = random.nextDouble() * angleDiv + startAngle;
            startAngle += angleDiv;
            Drawable drawable = drawables.get(i);
            radius = random.nextInt(maxSpread - minSpread) + minSpread;
            spreadRect = new Rect();
            spreadRect.left = 0;
            spreadRect.right = getMeasuredWidth();
            spreadRect.top = originY - radius;
            spreadRect.bottom = originY;
            particles.add(new LikeParticle(drawable, originX, originY, spreadRect, angle));
        }

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animators.put(animator, particles);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The first burst starts the shared refresh animator; later ones find it running.
                if (!LikeAnimationView.this.animator.isRunning()) {
                    LikeAnimationView.this.animator.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the last burst ends, the refresh loop stops so no redraws run while idle.
                animators.remove(animation);
                if (animators.size() == 0) {
                    LikeAnimationView.this.animator.cancel();
                }
            }
        });
        animator.start();
    }
}
