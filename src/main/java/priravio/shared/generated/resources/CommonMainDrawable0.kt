/*
 * Holds fifteen drawable resources as lazy properties. Each one is built by its init_ function on
 * the first read and then cached, so every reader shares one instance.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource

internal object CommonMainDrawable0 {
  /**
   * The default lazy mode is synchronized, so even if several threads read this at once, the
   * initializer runs only once.
   */
  public val custom_theme_logo: DrawableResource by 
      lazy { init_custom_theme_logo() }

  public val kick: DrawableResource by 
      lazy { init_kick() }

  public val t1: DrawableResource by 
      lazy { init_t1() }

  public val t10: DrawableResource by 
      lazy { init_t10() }

  public val t11: DrawableResource by 
      lazy { init_t11() }

  public val t12: DrawableResource by 
      lazy { init_t12() }

  public val t13: DrawableResource by 
      lazy { init_t13() }

  public val t2: DrawableResource by 
      lazy { init_t2() }

  public val t3: DrawableResource by 
      lazy { init_t3() }

  public val t4: DrawableResource by 
      lazy { init_t4() }

  public val t5: DrawableResource by 
      lazy { init_t5() }

  public val t6: DrawableResource by 
      lazy { init_t6() }

  public val t7: DrawableResource by 
      lazy { init_t7() }

  public val t8: DrawableResource by 
      lazy { init_t8() }

  public val t9: DrawableResource by 
      lazy { init_t9() }
}
