package app.text.html;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
class SpareMarker {
}
