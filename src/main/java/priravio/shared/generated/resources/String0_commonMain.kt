/*
 * Registers twelve text resources that all live in one shared strings.commonMain.cvr file. Each is
 * located by a byte offset and length rather than by a file of its own. As with the images,
 * CommonMainString0 holds each StringResource behind a lazy property, Res.string extensions return
 * those cached values, and the collect function fills a caller's map by plain key. Unlike the
 * images and the font, each StringResource also carries its key as a second argument beside the
 * "string:" id.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * One call builds all twelve resources, since each map value is read from a lazy property. If a
 * key appeared twice, the later put would win.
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
 * Building a property here creates only a descriptor. It holds where the text sits in the .cvr
 * file, not the text itself.
 */
internal object CommonMainString0 {
  public val cyclone: StringResource by 
      lazy { init_cyclone() }

  public val folder_search: StringResource by 
      lazy { init_folder_search() }

  public val login_button: StringResource by 
      lazy { init_login_button() }

  public val open_github: StringResource by 
      lazy { init_open_github() }

  public val run: StringResource by 
      lazy { init_run() }

  public val search_document: StringResource by 
      lazy { init_search_document() }

  public val stop: StringResource by 
      lazy { init_stop() }

  public val tab_folders_title: StringResource by 
      lazy { init_tab_folders_title() }

  public val tab_profile_title: StringResource by 
      lazy { init_tab_profile_title() }

  public val tab_scan_qr_title: StringResource by 
      lazy { init_tab_scan_qr_title() }

  public val tab_search_title: StringResource by 
      lazy { init_tab_search_title() }

  public val theme: StringResource by 
      lazy { init_theme() }
}

internal val Res.string.cyclone: StringResource
  get() = CommonMainString0.cyclone

/**
 * Offset 10 and length 27 cover bytes 10 through 36, and folder_search starts at 38. That same
 * one-byte gap lies between every pair of entries down to theme.
 */
@OptIn(InternalResourceApi::class)
private fun init_cyclone(): StringResource = StringResource(
  "string:cyclone", "cyclone",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 10, 27),
    )
)

internal val Res.string.folder_search: StringResource
  get() = CommonMainString0.folder_search

/**
 * Entries sit back to back in the .cvr file. If one entry's length changes, every later offset
 * shifts and the numbers of all following entries must change with it.
 */
@OptIn(InternalResourceApi::class)
private fun init_folder_search(): StringResource = StringResource(
  "string:folder_search", "folder_search",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 38, 49),
    )
)

internal val Res.string.login_button: StringResource
  get() = CommonMainString0.login_button

/**
 * login_button spans 60 bytes from 88, ending at byte 147. open_github then starts at 149.
 */
@OptIn(InternalResourceApi::class)
private fun init_login_button(): StringResource = StringResource(
  "string:login_button", "login_button",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 88, 60),
    )
)

internal val Res.string.open_github: StringResource
  get() = CommonMainString0.open_github

@OptIn(InternalResourceApi::class)
private fun init_open_github(): StringResource = StringResource(
  "string:open_github", "open_github",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 149, 35),
    )
)

internal val Res.string.run: StringResource
  get() = CommonMainString0.run

/**
 * run has the shortest span, 15 bytes at 185, ending at byte 199 before search_document starts at
 * 201.
 */
@OptIn(InternalResourceApi::class)
private fun init_run(): StringResource = StringResource(
  "string:run", "run",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 185, 15),
    )
)

internal val Res.string.search_document: StringResource
  get() = CommonMainString0.search_document

@OptIn(InternalResourceApi::class)
private fun init_search_document(): StringResource = StringResource(
  "string:search_document", "search_document",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 201, 63),
    )
)

internal val Res.string.stop: StringResource
  get() = CommonMainString0.stop

/**
 * stop covers bytes 265 through 284, so tab_folders_title begins at 286.
 */
@OptIn(InternalResourceApi::class)
private fun init_stop(): StringResource = StringResource(
  "string:stop", "stop",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 265, 20),
    )
)

internal val Res.string.tab_folders_title: StringResource
  get() = CommonMainString0.tab_folders_title

@OptIn(InternalResourceApi::class)
private fun init_tab_folders_title(): StringResource = StringResource(
  "string:tab_folders_title", "tab_folders_title",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 286, 41),
    )
)

internal val Res.string.tab_profile_title: StringResource
  get() = CommonMainString0.tab_profile_title

@OptIn(InternalResourceApi::class)
private fun init_tab_profile_title(): StringResource = StringResource(
  "string:tab_profile_title", "tab_profile_title",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 328, 45),
    )
)

internal val Res.string.tab_scan_qr_title: StringResource
  get() = CommonMainString0.tab_scan_qr_title

@OptIn(InternalResourceApi::class)
private fun init_tab_scan_qr_title(): StringResource = StringResource(
  "string:tab_scan_qr_title", "tab_scan_qr_title",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 374, 41),
    )
)

internal val Res.string.tab_search_title: StringResource
  get() = CommonMainString0.tab_search_title

@OptIn(InternalResourceApi::class)
private fun init_tab_search_title(): StringResource = StringResource(
  "string:tab_search_title", "tab_search_title",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 416, 40),
    )
)

internal val Res.string.theme: StringResource
  get() = CommonMainString0.theme

/**
 * theme is the last entry: 457 plus 21 puts its end at byte 477, so the file must be at least 478
 * bytes long for this read to succeed.
 */
@OptIn(InternalResourceApi::class)
private fun init_theme(): StringResource = StringResource(
  "string:theme", "theme",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/values/strings.commonMain.cvr", 457, 21),
    )
)
