/*
 * Empty public class that declares no fields and no methods.
 */
package bm.fenghuo.ui.widget.gallery;

public class GalleryInfo
{
}
