-- Applied each time the application opens its database.
CREATE TABLE IF NOT EXISTS ALERT (
    ORG_ID BIGINT NOT NULL,
    SEVERITY INT NOT NULL,
    RAISED_TIME BIGINT NOT NULL
);
