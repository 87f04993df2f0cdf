/*
 * Adapts a ServicePromoBanner to the Info display contract. The constructor reads the banner once:
 * it turns the title into a text resource, wraps the optional description as formatted text with
 * no styled ranges, and keeps the image url. The getters return those three values. Every other
 * part of Info answers null, or false for click handling, so this banner supplies no actions,
 * colours, subtitle or link.
 */
package complaint.guide.ui;

import collectionutil.ArrayUtils;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.resource.TextStringResource;
import app.richtext.RangeFormat;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextFormat;

import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ServicePromoBanner;
import cz.pridador.base.utils.text.format.model.data.Desc;
import cz.pridador.base.utils.text.format.model.data.Info;

import java.util.List;

public final class ServicePromoBannerInfo implements Info {
    public final Desc.FormattedText description;
    public final String imageUrl;
    public final TextStringResource title;
    
    @Override
    public final List getActions() {
        return null;
    }
    
    @Override
    public final String getBackgroundColor() {
        return null;
    }
    
    @Override
    public final Desc getDesc() {
        return this.description;
    }
    
    @Override
    public final String getImgUrl() {
        return this.imageUrl;
    }
    
    @Override
    public final String getSubtitle() {
        return null;
    }
    
    @Override
    public final LocalizedText getSubtitleDescription() {
        return null;
    }
    
    @Override
    public final String getTextColor() {
        return null;
    }
    
    @Override
    public final TextFormat getTextLink() {
        return null;
    }
    
    @Override
    public final LocalizedText getTitle() {
        return this.title;
    }
    
    @Override
    public final boolean isClickActionEnabled() {
        return false;
    }
    
    public ServicePromoBannerInfo(final ServicePromoBanner servicePromoBanner) {
        super();
        // The title goes through ofText, whereas the description below goes through ofRawText.
        this.title = LabelFactory.ofText(servicePromoBanner.getTitle());
        final String description = servicePromoBanner.getDescription();
        Desc.FormattedText description2;
        // A missing description gives a null desc rather than an empty formatted text.
        if (description != null) {
            // An empty range array means the description text carries no formatted ranges.
            final RangeFormat[] array = new RangeFormat[0];
            final TextStringResource text = LabelFactory.ofRawText(description);
            final List list = ArrayUtils.asList(array);
            description2 = new Desc.FormattedText(new SingleFormattedTextResource(text, list, false));
        }
        else {
            description2 = null;
        }
        this.description = description2;
        this.imageUrl = servicePromoBanner.getImageUrl();
    }
}
