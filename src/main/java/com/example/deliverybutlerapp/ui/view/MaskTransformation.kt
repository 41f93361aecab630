/*
 * Glide calls transform with each loaded bitmap and the target size. It centre-crops, paints the
 * crop through a shader into a rounded rectangle on a pooled bitmap, then paints color over the
 * same rounded shape. equals, hashCode and updateDiskCacheKey all use ID, color and radius, so
 * Glide's caches keep masks with different values apart.
 */
package com.example.deliverybutlerapp.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation: crops the picture to the target size, rounds its corners by radius px and
 * lays color over it (e.g. half-transparent black so a label on top stays readable).
 */
class MaskTransformation(private val color: Int, private val radius: Int) : BitmapTransformation() {

    companion object {
        private const val ID = "com.example.deliverybutlerapp.ui.view.MaskTransformation"
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Returns toTransform itself when it already matches outWidth by outHeight. For example,
        // 400x300 into 200x200 scales to about 267x200 and keeps the middle 200 columns.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat())
        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), bitmapPaint)
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint.color = color
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), maskPaint)
        canvas.setBitmap(null)
        // Returns the intermediate crop to the pool for reuse; when no crop was made, cropped is
        // toTransform and is left alone.
        if (cropped != toTransform) pool.put(cropped)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is MaskTransformation && other.color == color && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() + color * 31 + radius
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes, color then radius as big-endian ints, so each pair gives its own disk key.
        // For example, 0x80000000 (black at half alpha) with radius 16.
        messageDigest.update(ByteBuffer.allocate(8).putInt(color).putInt(radius).array())
    }
}
