package com.telvono.network.stories.models;

/** How many viewers gave a segment one kind of reaction. */
public class Reaction {

    private ReactionType type;
    private int count;

    public Reaction(ReactionType type, int count) {
        this.type = type;
        this.count = count;
    }

    public ReactionType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
