/*
 * Title and drawable resource id that ItemSectionView shows for a section.
 */
package code.data.adapters.itemsection

data class ItemSection(val title: String, val icon: Int)
