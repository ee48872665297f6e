/*
 * Static bitmap helpers with no shared state, each returning a new bitmap or byte array unless
 * resize gets a non-positive bound. compressBitmap first shrinks by an integer factor, then lowers
 * JPEG quality until the bytes fit a budget. createScaledBitmap and BITMAP_RESIZER draw the source
 * onto a new canvas through a scale matrix. resize and getResizedBitmap compute aspect-keeping
 * sizes for Bitmap.createScaledBitmap.
 */
package com.gallarel.lumston.vivalinq.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

class ImageUtils {

    companion object {

        /**
         * width and height are upper bounds, and maxSizeBytes is the budget the JPEG output must
         * get under.
         */
        fun compressBitmap(bitmap: Bitmap,
                           width: Int, height: Int,
                           maxSizeBytes: Int): ByteArray {

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            // Each ratio is the rounded-up factor that brings its side within bound. For 4000x3000
            // into 1024x768, heightRatio is ceil(3000/768)=4 and widthRatio is ceil(4000/1024)=4.
            var heightRatio: Int = Math.ceil(bitmap.height.toDouble() / height).toInt()
            var widthRatio: Int = Math.ceil(bitmap.width.toDouble() / width).toInt()

            // The larger ratio wins so both sides fit. A factor of 1 leaves inSampleSize at its
            // default and the bitmap unscaled.
            if (heightRatio > 1 || widthRatio > 1) {
                when {
                    heightRatio > widthRatio -> {
                        options.inSampleSize = heightRatio
                    }
                    else -> {
                        options.inSampleSize = widthRatio
                    }
                }
            }
            options.inJustDecodeBounds = false
            // Integer division floors the size, so the example's factor 4 gives 1000x750, drawn
            // with filtering.
            val sampled = if (options.inSampleSize > 1) Bitmap.createScaledBitmap(bitmap,
                    bitmap.width / options.inSampleSize, bitmap.height / options.inSampleSize, true) else bitmap


            var streamLength = maxSizeBytes
            var compressQuality = 100
            var bmpStream = ByteArrayOutputStream()

            // Quality starts at 100 and drops by 5 per pass until the output is smaller than
            // maxSizeBytes, so at least one pass always runs. If even quality 0 is too large, the
            // loop stops after that pass and its bytes are returned.
            do {
                // Each pass measures only the current quality's output
                bmpStream.reset()
                sampled.compress(Bitmap.CompressFormat.JPEG, compressQuality, bmpStream)
                val bmpPicByteArray = bmpStream.toByteArray()
                streamLength = bmpPicByteArray.size
                compressQuality -= 5
            } while (streamLength >= maxSizeBytes && compressQuality >= 0)
            // These are the bytes from the last pass, the first one under the limit or quality 0.
            return bmpStream.toByteArray()
        }


        /**
         * Scales the axes independently, so aspect is not kept: 200x100 into 100x100 gives ratioX
         * 0.5 and ratioY 1. The new bitmap keeps the source's config.
         */
        fun createScaledBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val resizedBitmap = Bitmap.createBitmap(newWidth, newHeight, bitmap.config)

            val ratioX = newWidth.toFloat() / bitmap.width
            val ratioY = newHeight.toFloat() / bitmap.height

            val scaleMatrix = Matrix()
            // The pivot at 0,0 lets a draw at the origin cover the whole target.
            scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)

            val canvas = Canvas(resizedBitmap)
            canvas.setMatrix(scaleMatrix)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            paint.apply {
                isAntiAlias = true
                isDither = true
                isFilterBitmap = true
            }

            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            return resizedBitmap
        }


        val x = 0

        /**
         * Always produces ARGB_8888 and stretches each axis on its own.
         */
        fun BITMAP_RESIZER(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

            val ratioX = newWidth.toFloat() / bitmap.width
            val ratioY = newHeight.toFloat() / bitmap.height

            val middleX = newWidth / 2.0f
            val middleY = newHeight / 2.0f

            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaledBitmap)
            canvas.setMatrix(scaleMatrix)
            // The source is drawn centred on the target's middle, then scaled about that middle.
            // For 400x200 into 200x100 it is drawn at (-100,-50), and scaling by 0.5 about
            // (100,50) maps it exactly onto (0,0)-(200,100).
            canvas.drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

            return scaledBitmap
        }


        /**
         * Fits the image inside maxWidth x maxHeight while keeping its proportions. If either
         * bound is zero or negative, the same bitmap is returned unchanged.
         */
        fun resize(imaged: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            var image = imaged
            if (maxHeight > 0 && maxWidth > 0) {
                val width = image.width
                val height = image.height
                // Both sides are halved with integer division before dividing, so 401x201 gives
                // 200/100 = 2.0.
                val ratioBitmap = (width / 2).toFloat() / (height / 2)
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

                var finalWidth = maxWidth
                var finalHeight = maxHeight
                // A box wider than the image keeps maxHeight and derives the width; otherwise maxWidth is kept.
                // Image 400x200 in box 300x100 gives 200x100.
                if (ratioMax > ratioBitmap) {
                    finalWidth = (maxHeight.toFloat() * ratioBitmap).roundToInt()
                } else {
                    finalHeight = (maxWidth.toFloat() / ratioBitmap).roundToInt()
                }
                // filter=false means no smoothing, so pixels are sampled without interpolation.
                image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, false)
                return image
            } else {
                return image
            }
        }

        /**
         * The longer side becomes maxSize and the other is truncated to keep the ratio; images
         * smaller than maxSize are enlarged. For 800x600 with maxSize 400, the ratio 1.333 gives
         * 400x300. A square goes through the else branch and becomes maxSize by maxSize.
         */
        fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
            var width = image.width
            var height = image.height

            val bitmapRatio = width.toFloat() / height.toFloat()
            if (bitmapRatio > 1) {
                width = maxSize
                height = (width / bitmapRatio).toInt()
            } else {
                height = maxSize
                width = (height * bitmapRatio).toInt()
            }
            return Bitmap.createScaledBitmap(image, width, height, false)
        }
    }


}
