/*
 * Carries a new collection's title into one creation request and the created collection's ID back
 * out, in the same object that also inherits the access-token lookup and the verified flag.
 */
package com.telvono.network.asynctasks.params;

public class CreateNewCollectionAsyncTaskParams extends AbstractAsyncTaskParams {

    private String collectionTitle;
    private String collectionID;

    /**
     * @return the collectionTitle
     */
    public String getCollectionTitle() {
        return collectionTitle;
    }

    /**
     * @param collectionTitle
     *            the collectionTitle to set
     */
    public void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

    /**
     * This stays null until setCreatedCollectionID has run, because the field starts with no
     * value.
     */
    public String getCreatedCollectionID() {
        return collectionID;
    }

    public void setCreatedCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

}
