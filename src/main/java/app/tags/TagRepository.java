/*
 * Wraps a TagsDao and forwards address lookups to getTagByAddress, after passing the address to
 * F6.k_2.f.
 */
package app.tags;

public final class TagRepository {

    public final TagsDao dao;

    public TagRepository(TagsDao tagsDAO) {
        F6.k_2.f(tagsDAO, "tagsDAO");
        this.dao = tagsDAO;
    }

    public final TagsEntity getTag(String address) {
        F6.k_2.f(address, "address");
        return this.dao.getTagByAddress(address);
    }
}
