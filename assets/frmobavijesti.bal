# The news screen (obavijest): a picture over the news that the service saved.
# type|name|event name|left|top|width|height|text|image
ImageViewWrapper|imageview1|imageview1|110|10|100|100||news.png
EditTextWrapper|txtnews|txtnews|10|120|300|280||
