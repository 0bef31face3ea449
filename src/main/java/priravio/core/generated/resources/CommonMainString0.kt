/*
 * Holds twelve string resources, one per key, each created by its own init function on first read
 * and cached after that. The object holds resource handles only, with no text values.
 */
package priravio.core.generated.resources

import org.jetbrains.compose.resources.StringResource

internal object CommonMainString0 {
  /**
   * Reading one property triggers only that property's init call, not those of its neighbours.
   */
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
