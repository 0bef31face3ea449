/*
 * Registers twelve string resources by key and exposes each as a Res.string extension property.
 * Both the map entries and the properties read from the CommonMainString0 holder, whose lazy
 * fields call the init_ functions here, so each StringResource is built only when it is first
 * used. Every resource has one ResourceItem with no qualifiers, and all of them point into the
 * same commonMain strings file. Each item carries two numbers, which ResourceItem takes as an
 * offset and a size within that file.
 */
@file:OptIn(InternalResourceApi::class)

package priravio.core.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Fills the caller's map with key-to-resource pairs, where each key equals the key field set by
 * the matching init_ function. A lookup by name therefore returns the same object as the property.
 * Reading each holder field here forces all twelve lazy values to be built at once. Because put
 * replaces an existing key, calling this twice on one map leaves the same twelve entries.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("cyclone", CommonMainString0.cyclone)
  map.put("folder_search", CommonMainString0.folder_search)
  map.put("login_button", CommonMainString0.login_button)
  map.put("open_github", CommonMainString0.open_github)
  map.put("run", CommonMainString0.run)
  map.put("search_document", CommonMainString0.search_document)
  map.put("stop", CommonMainString0.stop)
  map.put("tab_folders_title", CommonMainString0.tab_folders_title)
  map.put("tab_profile_title", CommonMainString0.tab_profile_title)
  map.put("tab_scan_qr_title", CommonMainString0.tab_scan_qr_title)
  map.put("tab_search_title", CommonMainString0.tab_search_title)
  map.put("theme", CommonMainString0.theme)
}

/**
 * Returns the holder's cached instance, so repeated reads give the same object instead of building
 * a new StringResource each time.
 */
public val Res.string.cyclone: StringResource
  get() = CommonMainString0.cyclone

/**
 * The id is "string:" followed by the key. The empty qualifier set marks this as the only,
 * unqualified variant. The offset 10 and size 27 cover positions 10 through 36 of the file.
 */
internal fun init_cyclone(): StringResource = StringResource(
  id = "string:cyclone",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 10, 27),
  ),
  key = "cyclone"
)

public val Res.string.folder_search: StringResource
  get() = CommonMainString0.folder_search

/**
 * This entry starts at 38, one past the end of cyclone (10 + 27 = 37). Later entries follow the
 * same rule: 38 + 49 = 87, and login_button starts at 88. If a size is edited, it must stay
 * consistent with the offsets that follow it.
 */
internal fun init_folder_search(): StringResource = StringResource(
  id = "string:folder_search",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 38, 49),
  ),
  key = "folder_search"
)

public val Res.string.login_button: StringResource
  get() = CommonMainString0.login_button

internal fun init_login_button(): StringResource = StringResource(
  id = "string:login_button",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 88, 60),
  ),
  key = "login_button"
)

public val Res.string.open_github: StringResource
  get() = CommonMainString0.open_github

internal fun init_open_github(): StringResource = StringResource(
  id = "string:open_github",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 149, 35),
  ),
  key = "open_github"
)

public val Res.string.run: StringResource
  get() = CommonMainString0.run

/**
 * With a size of 15, run ends at 200, and search_document starts one position later at 201.
 */
internal fun init_run(): StringResource = StringResource(
  id = "string:run",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 185, 15),
  ),
  key = "run"
)

public val Res.string.search_document: StringResource
  get() = CommonMainString0.search_document

internal fun init_search_document(): StringResource = StringResource(
  id = "string:search_document",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 201, 63),
  ),
  key = "search_document"
)

public val Res.string.stop: StringResource
  get() = CommonMainString0.stop

internal fun init_stop(): StringResource = StringResource(
  id = "string:stop",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 265, 20),
  ),
  key = "stop"
)

public val Res.string.tab_folders_title: StringResource
  get() = CommonMainString0.tab_folders_title

internal fun init_tab_folders_title(): StringResource = StringResource(
  id = "string:tab_folders_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 286, 41),
  ),
  key = "tab_folders_title"
)

public val Res.string.tab_profile_title: StringResource
  get() = CommonMainString0.tab_profile_title

internal fun init_tab_profile_title(): StringResource = StringResource(
  id = "string:tab_profile_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 328, 45),
  ),
  key = "tab_profile_title"
)

public val Res.string.tab_scan_qr_title: StringResource
  get() = CommonMainString0.tab_scan_qr_title

internal fun init_tab_scan_qr_title(): StringResource = StringResource(
  id = "string:tab_scan_qr_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 374, 41),
  ),
  key = "tab_scan_qr_title"
)

public val Res.string.tab_search_title: StringResource
  get() = CommonMainString0.tab_search_title

internal fun init_tab_search_title(): StringResource = StringResource(
  id = "string:tab_search_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 416, 40),
  ),
  key = "tab_search_title"
)

public val Res.string.theme: StringResource
  get() = CommonMainString0.theme

/**
 * Theme is the last entry. Its range ends at 457 + 21 = 478, the highest position used by these
 * items.
 */
internal fun init_theme(): StringResource = StringResource(
  id = "string:theme",
  items = setOf(
    ResourceItem(setOf(), "composeResources/priravio.core.generated.resources/values/strings.commonMain.cvr", 457, 21),
  ),
  key = "theme"
)
