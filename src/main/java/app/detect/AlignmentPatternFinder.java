/*
 * Locates the four corners of a black region in a BitMatrix. A constructor fixes a small square
 * around a chosen point (the image centre by default) and rejects it unless it lies inside the
 * image. findCornerPoints then grows a copy of that square one side at a time, testing each border
 * line with scanLine, until a whole pass moves no side. Afterwards it walks short diagonals inward
 * from each corner with findBlackPoint. A side reaching the image edge, or a corner with no black
 * pixel, ends in NotFoundException.
 */
package app.detect;

import com.google.zxing.ResultPoint;

import com.google.zxing.NotFoundException;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.BitMatrix;

public final class AlignmentPatternFinder {
   /**
    * Initial square borders, as inclusive pixel indices; findCornerPoints copies them into locals,
    * so every call starts again from the same square.
    */
   public final int bottom;
   public final BitMatrix matrix;
   public final int left;
   public final int right;
   public final int top;
   public final int height;
   public final int width;

   public AlignmentPatternFinder(BitMatrix image) throws NotFoundException {
      // Default square: size 10 (half-width 5) at the image centre. For example, a 100 by 80 image
      // gives left 45, right 55, top 35, bottom 45.
      this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
   }

   // Returns whether any pixel from start to end (inclusive) on the given row or column is black.
   public final boolean scanLine(int start, int end, int fixed, boolean horizontal) {
      BitMatrix matrix = this.matrix;
      int pos;
      if (horizontal) {
         for(pos = start; pos <= end; ++pos) {
            if (matrix.get(pos, fixed)) {
               return true;
            }
         }
      } else {
         for(pos = start; pos <= end; ++pos) {
            if (matrix.get(fixed, pos)) {
               return true;
            }
         }
      }

      return false;
   }

   // Grows the rectangle until all four borders are white, then looks for a black point near each corner.
   public final ResultPoint[] findCornerPoints() throws NotFoundException {
      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;
      boolean foundOnRight = false;
      boolean foundOnBottom = false;
      boolean foundOnLeft = false;
      boolean foundOnTop = false;
      // Starts true so the outer loop makes at least one pass. The loop ends once a full pass
      // moves no side, so growth on a later side makes the earlier sides get rechecked against the
      // longer borders.
      boolean foundOnBorder = true;
      boolean sizeExceeded;

      while(true) {
         int width = this.width;
         if (!foundOnBorder) {
            sizeExceeded = false;
            break;
         }

         foundOnBorder = false;

         boolean borderNotWhite = true;
         // Until the first black column is met, this side keeps stepping outward over white
         // columns; after that it stops at the first all-white column, leaving right on that
         // column.
         while((borderNotWhite || !foundOnRight) && right < width) {
            borderNotWhite = this.scanLine(top, bottom, right, false);
            if (borderNotWhite) {
               ++right;
               foundOnBorder = true;
               foundOnRight = true;
            } else if (!foundOnRight) {
               ++right;
            }
         }

         // A side that reaches the image edge never found a white border inside the image, so the
         // search fails.
         if (right >= width) {
            sizeExceeded = true;
            break;
         }

         int height = this.height;

         borderNotWhite = true;
         while((borderNotWhite || !foundOnBottom) && bottom < height) {
            borderNotWhite = this.scanLine(left, right, bottom, true);
            if (borderNotWhite) {
               ++bottom;
               foundOnBorder = true;
               foundOnBottom = true;
            } else if (!foundOnBottom) {
               ++bottom;
            }
         }

         if (bottom >= height) {
            sizeExceeded = true;
            break;
         }

         borderNotWhite = true;
         while((borderNotWhite || !foundOnLeft) && left >= 0) {
            borderNotWhite = this.scanLine(top, bottom, left, false);
            if (borderNotWhite) {
               --left;
               foundOnBorder = true;
               foundOnLeft = true;
            } else if (!foundOnLeft) {
               --left;
            }
         }

         if (left < 0) {
            sizeExceeded = true;
            break;
         }

         borderNotWhite = true;
         while((borderNotWhite || !foundOnTop) && top >= 0) {
            borderNotWhite = this.scanLine(left, right, top, true);
            if (borderNotWhite) {
               --top;
               foundOnBorder = true;
               foundOnTop = true;
            } else if (!foundOnTop) {
               --top;
            }
         }

         if (top < 0) {
            sizeExceeded = true;
            break;
         }
      }

      if (sizeExceeded) {
         throw NotFoundException.getNotFoundInstance();
      }

      // The final width bounds the diagonal length tried at each corner.
      int maxSize = right - left;
      ResultPoint bottomRight = null;

      int i = 1;
      ResultPoint bottomLeft;
      // Each try cuts across the bottom-left corner with a diagonal from (left, bottom-i) to
      // (left+i, bottom), growing i until a black pixel is hit. For i = 3 the segment is about
      // 4.24 pixels long, rounded to 4 steps of 0.75 on each axis.
      for(bottomLeft = null; bottomLeft == null && i < maxSize; ++i) {
         bottomLeft = this.findBlackPoint((float)left, (float)(bottom - i), (float)(left + i), (float)bottom);
      }

      if (bottomLeft == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      // The remaining corners use the same growing diagonal, mirrored toward their own corner.
      int j = 1;
      ResultPoint topLeft;
      for(topLeft = null; topLeft == null && j < maxSize; ++j) {
         topLeft = this.findBlackPoint((float)left, (float)(top + j), (float)(left + j), (float)top);
      }

      if (topLeft == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      int k = 1;
      ResultPoint topRight;
      for(topRight = null; topRight == null && k < maxSize; ++k) {
         topRight = this.findBlackPoint((float)right, (float)(top + k), (float)(right - k), (float)top);
      }

      if (topRight == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      for(int m = 1; bottomRight == null && m < maxSize; ++m) {
         bottomRight = this.findBlackPoint((float)right, (float)(bottom - m), (float)(right - m), (float)bottom);
      }

      if (bottomRight == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      float bottomRightX = bottomRight.getX();
      float bottomLeftX = bottomLeft.getX();
      float topRightX = topRight.getX();
      float topLeftX = topLeft.getX();
      float bottomRightY = bottomRight.getY();
      float bottomLeftY = bottomLeft.getY();
      float topRightY = topRight.getY();
      float topLeftY = topLeft.getY();
      // Points are returned as top-left, bottom-left, top-right, bottom-right, each shifted by one
      // pixel. In the else branch every point moves one pixel toward the rectangle's centre; when
      // the bottom-right point lies in the image's left half, a different pattern of one-pixel
      // offsets is used.
      if (bottomRightX < (float)this.width / 2.0F) {
         return new ResultPoint[]{new ResultPoint(topLeftX - 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F), new ResultPoint(topRightX - 1.0F, topRightY - 1.0F), new ResultPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)};
      } else {
         return new ResultPoint[]{new ResultPoint(topLeftX + 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new ResultPoint(topRightX - 1.0F, topRightY + 1.0F), new ResultPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
      }
   }

   // Walks from (aX, aY) toward (bX, bY) and returns the first black pixel, or null if there is none.
   public final ResultPoint findBlackPoint(float aX, float aY, float bX, float bY) {
      double dx = (double)(aX - bX);
      double dy = (double)(aY - bY);
      // The rounded Euclidean length is the step count. A one-pixel diagonal (length 1.41) becomes
      // one step that checks only (aX, aY); the end point itself is never tested, because i stays
      // below distance.
      int distance = MathUtils.round((float)Math.sqrt(dx * dx + dy * dy));
      // When both points coincide, distance is 0 and the steps are not finite, but the loop does
      // not run and null is returned.
      float xStep = (bX - aX) / (float)distance;
      float yStep = (bY - aY) / (float)distance;

      for(int i = 0; i < distance; ++i) {
         float step = (float)i;
         // Each sample is rounded to the nearest pixel, so neighbouring steps can land on the same
         // pixel.
         int x = MathUtils.round(step * xStep + aX);
         int y = MathUtils.round(step * yStep + aY);
         if (this.matrix.get(x, y)) {
            return new ResultPoint((float)x, (float)y);
         }
      }

      return null;
   }

   public AlignmentPatternFinder(BitMatrix image, int size, int x, int y) throws NotFoundException {
      this.matrix = image;
      this.height = image.getHeight();
      this.width = image.getWidth();
      // Integer halving: 10 and 11 both give 5, so the square spans 2 * half + 1 pixels on each
      // axis.
      size /= 2;
      this.left = x - size;
      this.right = x + size;
      this.top = y - size;
      this.bottom = y + size;
      // Borders are inclusive indices, hence the >= comparisons against height and width; a square
      // reaching outside the image is rejected here, at construction.
      if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
         throw NotFoundException.getNotFoundInstance();
      }
   }
}
