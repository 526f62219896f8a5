// sections.SectionHeader is the header of a list section that ComposeBlocks' default kind draws: a shop menu's product
// category (HotelActionLambda kind 5 hands ComposeBlocks(13, category) to each category's header item); its title is
// the category's name.
package sections

import app.api.ProductCategory

typealias SectionHeader = ProductCategory

val ProductCategory.title: String get() = name
