/*
 * Downloads images by URL, shrinks and caches them on disk, and returns Bitmaps through listeners.
 * loadBitmap picks one of three paths: a URL with a path in pathCache is decoded from file by
 * FileBitmapTask; a URL already in pendingListeners joins that in-flight download; any other URL
 * starts an OkHttp request whose callback samples and recompresses the image, saves it via
 * saveToFile (which fills pathCache) and posts BitmapDeliverer or ErrorNotifier to answer and
 * remove the waiting listeners.
 */
package app.picture.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.log.util.LogHelper;
import app.core.singleton.Singleton;
import app.core.thread.ThreadPools;
import app.sdk.common.core.utils.FileNameUtil;
import app.sdk.common.core.utils.MainThreadHandler;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PictureLoader extends Singleton {


    public OkHttpClient client = new OkHttpClient();
    /**
     * Maps URL to saved file path; with LruCache's default size of one per entry it holds up to
     * 500 URLs before evicting the least recently used.
     */
    public LruCache<String,String> pathCache = new LruCache<>(500);
    /**
     * URL to listeners awaiting a download; a key exists from request start until BitmapDeliverer
     * or ErrorNotifier removes it.
     */
    public ConcurrentHashMap<String, Set<PictureListener>> pendingListeners = new ConcurrentHashMap<>();

    @Deprecated
    public PictureLoader() {
        new LruCache<>(500);
    }

    public static PictureLoader getShared() {
        return (PictureLoader) PictureLoader.getInstance(PictureLoader.class);
    }

    public void loadBitmap(final Context context, final  String bitmapUrl, final PictureListener listener) {

        if(pathCache.get(bitmapUrl) != null) {
            LogHelper.logInfoConcat("downPictureBitmap -- containKey bitmapUrl:", bitmapUrl, "PictureLoader");
            if(this.pathCache != null) {
                String filePath = this.pathCache.get(bitmapUrl);
                if(filePath != null) {
                    FileBitmapTask task = new FileBitmapTask(this, bitmapUrl, listener);
                    ThreadPools.InstanceHolder.instance.cachedPool.execute(task);
                } else {
                    listener.onError(bitmapUrl, "查无缓存");
                }
            }
            return;
        }

        if(this.pendingListeners.containsKey(bitmapUrl)) {
            LogHelper.logInfoConcat("downPictureBitmap -- mListenerCache bitmapUrl:", bitmapUrl, "PictureLoader");
            Set<PictureListener> listeners = this.pendingListeners.get(bitmapUrl);
            if(listeners==null) {
                listeners = new HashSet<>();
            }
            // A HashSet, so re-adding an equal listener leaves one entry; no second request is
            // made for this URL.
            listeners.add(listener);
            return ;
        }
        try {
            // The set is registered before the request is built, so the containsKey checks in the
            // callbacks and in the catch below find it.
            Set<PictureListener> listeners = new HashSet<>();
            listeners.add(listener);
            this.pendingListeners.put(bitmapUrl, listeners);
            Request request = new Request.Builder().get().url(bitmapUrl).build();
            Log.i("PictureLoader", "downPictureBitmap -- url:" + bitmapUrl);
            // enqueue runs the call asynchronously and invokes these callbacks on an OkHttp worker
            // thread, so results are posted to the main-thread handler rather than delivered here.
            this.client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String errMsg = LogHelper.newBuilderOf("Get PictureBitmap exception1:=").append(e.getMessage()).toString();
                    PictureLoader.notifyError(PictureLoader.this, bitmapUrl, errMsg);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        byte[] bytes = response.body().bytes();

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        //只为读取图片解析比例，并不真正的解析，所以这里设置吧inJustDecodeBounds 属性为true
                        opts.inJustDecodeBounds = true;
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                        BitmapFactory.decodeStream(inputStream, null, opts);
                        inputStream.close();
                        //调用下面方法计算取样大小
                        int scale = bytes.length/(80 * 1024) - 1;

                        // With reqWidth -1 the sample size comes from the 262144-pixel budget
                        // alone; a 2048x1536 image gives 3145728 / 262144 = 12, sqrt 3.46, ceil 4.
                        int reqSize= calculateInSampleSize(opts,-1, 256 * 1024);
                        opts.inSampleSize = reqSize;
                        if(reqSize > 1) {
                            scale = (bytes.length/(reqSize*reqSize)/(80 * 1024) - 1);
                        }
                        Log.i("PictureLoader","picture="+formatSize(bytes.length));
                        if (scale > 1) {
                            Log.i("PictureLoader","opts.inSampleSize1 = " + opts.inSampleSize);
                        }
                        opts.inJustDecodeBounds = false;
                        // The raw bytes are saved unchanged only when no sampling is needed, the
                        // body is under 80 KiB and the bounds decode found a width; otherwise the
                        // image is decoded and recompressed.
                        if(opts.inSampleSize < 2 && scale < 0 && opts.outWidth > 0) {
                            Log.i("PictureLoader","不做处理直接保存");
                            saveToFile(context, bitmapUrl, bytes);
                            String fileName = pathCache.get(bitmapUrl);
                            Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                            if(PictureLoader.this.pendingListeners.containsKey(bitmapUrl)) {
                                MainThreadHandler.HANDLER.post(new BitmapDeliverer(PictureLoader.this, bitmapUrl, bitmap));
                            }
                            return;
                        }
                        ByteArrayInputStream in = new ByteArrayInputStream(bytes);

                        Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
                        in.close();
                        if (bitmap != null) {
                            Log.i("PictureLoader","Bitmap处理后保存");
                            // The bitmap delivered below is the sampled decode, not the one
                            // compressAndSave returns after any re-decode.
                            compressAndSave(PictureLoader.this, context, 90, bitmapUrl, bitmap);
                            if(PictureLoader.this.pendingListeners.containsKey(bitmapUrl)) {
                                MainThreadHandler.HANDLER.post(new BitmapDeliverer(PictureLoader.this, bitmapUrl, bitmap));
                            }
                            return;
                        }

                        // decodeStream returns null for data it cannot decode, which ends here as
                        // an error to every waiting listener.
                        PictureLoader.notifyError(PictureLoader.this, bitmapUrl, "Bitmap is null");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        String errMsg = LogHelper.newBuilderOf("Get bitmap exception2:=")
                                .append(e.getMessage())
                                .toString();
                        PictureLoader.notifyError(PictureLoader.this, bitmapUrl, errMsg);
                    }
                }
            });
        } catch (Throwable e) {
            String errMsg = "Get bitmap exception2:=" + e.getMessage();
            // Covers failures while building the request, such as a malformed URL rejected by
            // Request.Builder, after the listener set is already registered.
            PictureLoader.notifyError(this, bitmapUrl, errMsg);
        }

    }

    /**
     * Returns the larger of a width-based size (each side floored over reqWidth, taking the
     * smaller) and a pixel-based size (ceil of the square root of area over maxPixel); -1 disables
     * either, and with both disabled the result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int maxPixel) {
        // Raw height and width of image
        final double width = options.outWidth;
        final double height = options.outHeight;
        int inSampleSize = 1;
        int pixelInSampleSize = 1;
        if(maxPixel == -1) {
            pixelInSampleSize = 1;
        } else {
            // A zero-size image, as after a failed bounds decode, gives 0 here, which the rounding
            // below turns into 1.
            pixelInSampleSize = (int)Math.ceil(Math.sqrt((width * height) / maxPixel));
        }
        if(reqWidth == -1) {
            // With no width target, 128 only feeds the comparison below; the branches then choose
            // the pixel-based size, or 1 when maxPixel is also -1.
            inSampleSize = 128;
        } else {
            inSampleSize = (int)Math.min(Math.floor(width / reqWidth), Math.floor(height / reqWidth));
        }
        boolean useMin = inSampleSize >= pixelInSampleSize;
        if (useMin) {
            if(maxPixel == -1 && reqWidth == -1) {
                inSampleSize = 1;
            } else if(reqWidth != -1) {
                inSampleSize = (int)Math.min(Math.floor(width / reqWidth), Math.floor(height / reqWidth));
            } else {
                inSampleSize = pixelInSampleSize;
            }
        } else {
            if(maxPixel == -1) {
                inSampleSize = 1;
            } else {
                inSampleSize = pixelInSampleSize;
            }
        }

        // Round to the nearest power of 2.
        if (inSampleSize <= 8) {
            // Up to 8, doubling from 1 reaches the next power of two at or above the size: 3
            // becomes 4, 7 becomes 8.
            int inSampleSizePrefer = 1;
            while (inSampleSizePrefer < inSampleSize) {
                inSampleSizePrefer <<= 1;
            }
            inSampleSize = inSampleSizePrefer;
        } else {
            // Above 8 the size is rounded up to a multiple of 8 instead: 14 becomes 8 * (21 / 8) =
            // 16.
            inSampleSize = 8 * ((inSampleSize + 7) / 8);
        }
        return inSampleSize;
    }

    /**
     * Posts only while a download is pending for the URL, so listeners already answered are not
     * notified twice.
     */
    public static void notifyError(PictureLoader loader, String bitmapUrl, String errMsg) {
        if(loader.pendingListeners.containsKey(bitmapUrl)) {
            MainThreadHandler.HANDLER.post(new ErrorNotifier(loader, bitmapUrl, errMsg));
        }
    }

    /**
     * Encodes bitmap aiming for about 80 KiB, saves the bytes through self.saveToFile and returns
     * the bitmap last encoded; an IOException from closing the stream is only printed.
     */
    public static Bitmap compressAndSave(PictureLoader self, Context context , int quality, String bitmapUrl, Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            // Bitmaps with alpha stay PNG to keep transparency; PNG is lossless, so quality has no
            // effect and size is cut by resampling instead.
            if(bitmap.hasAlpha()) {
                Log.i("PictureLoader","有透明层的图片");
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);//把压缩后的数据存放到baos中
                int length = baos.toByteArray().length;
                if(length > 80 * 1024) {
                    Log.i("PictureLoader","saveBitmap =" + formatSize(length));
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    //只为读取图片解析比例，并不真正的解析，所以这里设置吧inJustDecodeBounds 属性为true
                    opts.inJustDecodeBounds = true;
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
                    BitmapFactory.decodeStream(inputStream, null, opts);
                    //调用下面方法计算取样大小
                    int reqSize= calculateInSampleSize(opts,-1, 8 * 8 * 1024);
                    opts.inSampleSize = reqSize;

                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
                    baos.reset();//重置baos即清空baos
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);//把压缩后的数据存放到baos中
                }
            } else {
                Log.i("PictureLoader","JPEG图片");
                // && binds before ||, so the first pass runs only because quality starts at 90
                // with baos empty; after that the JPEG is re-encoded five points lower while it
                // exceeds 80 KiB, the lowest quality tried being 10.
                while(baos.toByteArray().length > 80 * 1024 && quality > 5 || quality == 90) {
                    baos.reset();//重置baos即清空baos
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//把压缩后的数据存放到baos中
                    quality -= 5;
                }
            }
            self.saveToFile(context, bitmapUrl, baos.toByteArray());
            baos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Synchronized on the loader so concurrent download callbacks do not interleave directory
     * setup, file writes and pathCache updates.
     */
    public final synchronized void saveToFile(Context context , String bitmapUrl, byte[] inputStream) {
        File pictureFile = context.getExternalFilesDir("VigameBitmaps");
        if(!pictureFile.exists()) {
            pictureFile.mkdirs();
        } else {
            // An empty pathCache has no file on record, so any files already in the directory are
            // deleted before the first new save.
            if ( this.pathCache.size() == 0 ){
                File[] fileArray = pictureFile.listFiles();
                if (fileArray != null && fileArray.length > 0){
                    for (File file : fileArray) {
                        file.delete();
                    }
                }
            }
        }
        try {
            String fileName = FileNameUtil.getFileName(bitmapUrl);
            File file = new File(pictureFile.getAbsolutePath(), fileName);
            Log.i("PictureLoader","bitmapFile url = " + file.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(inputStream);
                Log.i("PictureLoader","after inSample=" + formatSize(file.length()));
                fos.flush();
            } finally {
                fos.close();
            }
            // The path is recorded only after a full write; on IOException the URL stays uncached
            // and the failure is only logged.
            this.pathCache.put(bitmapUrl, file.getAbsolutePath());
        } catch (IOException e) {
            Log.i("PictureLoader", LogHelper.newBuilderOf("byteSaveBitmap error:").append(e.getMessage()).toString());
        }
    }

    public interface PictureListener {
        void onError(String bitmapUrl, String errMsg);

        void onSuccess(String bitmapUrl, Bitmap bitmap);
    }
    /**
     * Formats a byte count with two decimals in B, KB, MB or GB by steps of 1024: 1536 gives
     * 1.50KB, 512 gives 512.00B, and 0 is special-cased as 0B.
     */
    public static  String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if(size == 0) {
            return "0B";
        }

        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1048576.0) + "MB";
        } else {
            return df.format(size / 1073741824.0) + "GB";
        }
    }
}
