/*
 * Paints a backdrop onto a Compose DrawScope. It draws two mirrored five-point outlines near the
 * left and right edges in the primary color, then a rectangle in the secondary color across the
 * middle.
 */
package cart.content.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindIconPainter(val primaryColor: Color, val secondaryColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The shapes are laid out on a 100 x 50 grid scaled to the drawing size.
        val unitX = drawScope.size.width / 100
        // For a 200 x 100 area, unitX and unitY are both 2, so the first point lands at (190, 5).
        val unitY = drawScope.size.height / 50
        val position = Path()
        position.moveTo(unitX * 95.0F, unitY * 2.5F)
        position.lineTo(unitX * 85.0F, unitY * 2.5F)
        position.lineTo(unitX * 85.0F, unitY * 40.0F)
        position.lineTo(unitX * 95.0F, unitY * 40.0F)
        // This fifth point sits between the two vertical edges, so the outer side dents inward
        // instead of running straight back to the start.
        position.lineTo(unitX * 92.5F, unitY * 21.25F)
        position.close()
        drawScope.drawPath(position, primaryColor)
        val naturalPosition = Path()
        naturalPosition.moveTo(unitX * 5.0F, unitY * 2.5F)
        naturalPosition.lineTo(unitX * 15.0F, unitY * 2.5F)
        naturalPosition.lineTo(unitX * 15.0F, unitY * 40.0F)
        naturalPosition.lineTo(unitX * 5.0F, unitY * 40.0F)
        naturalPosition.lineTo(unitX * 7.5F, unitY * 21.25F)
        naturalPosition.close()
        drawScope.drawPath(naturalPosition, primaryColor)
        // Drawn last, this rectangle (x 10 to 90, y 5 to 45) covers the inner strips of both side
        // shapes, which span x 5 to 15 and x 85 to 95.
        val naturalSize = Path()
        naturalSize.moveTo(unitX * 10.0F, unitY * 5.0F)
        naturalSize.lineTo(unitX * 90.0F, unitY * 5.0F)
        naturalSize.lineTo(unitX * 90.0F, unitY * 45.0F)
        naturalSize.lineTo(unitX * 10.0F, unitY * 45.0F)
        naturalSize.close()
        drawScope.drawPath(naturalSize, secondaryColor)
    }
}
