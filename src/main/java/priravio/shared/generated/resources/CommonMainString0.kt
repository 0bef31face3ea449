/*
 * Caches the twelve string resources that the collector map and the Res.string properties return.
 * Each field calls its init_ function from the core package on first read. The StringResource is
 * then created once and reused from then on.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.StringResource
import priravio.core.generated.resources.init_cyclone
import priravio.core.generated.resources.init_folder_search
import priravio.core.generated.resources.init_login_button
import priravio.core.generated.resources.init_open_github
import priravio.core.generated.resources.init_run
import priravio.core.generated.resources.init_search_document
import priravio.core.generated.resources.init_stop
import priravio.core.generated.resources.init_tab_folders_title
import priravio.core.generated.resources.init_tab_profile_title
import priravio.core.generated.resources.init_tab_scan_qr_title
import priravio.core.generated.resources.init_tab_search_title
import priravio.core.generated.resources.init_theme

internal object CommonMainString0 {
  /**
   * Deferred initialization lets this object load without building any StringResource. If an init_
   * call throws, the exception surfaces from the property read, and the next read tries to
   * initialize again.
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
