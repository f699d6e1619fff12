# News tab: type|name|event|left|top|width|height (dip)|text|image
ImageViewWrapper|imageview1|imageview1|60|5|200|100||news.png
EditTextWrapper|txtnews|txtnews|10|110|300|250||
