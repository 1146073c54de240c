/*
 * Declares the callback that InjectableService.onCreate uses to set up a TagFeatureService.
 */
package app.cydavex;

import com.motorola.tag.cydavex.TagFeatureService;

public interface ServiceInjector {
    void inject(TagFeatureService service);
}
